package app.followable;

import U1.UnfollowRelayCommand;
import U1.UnfollowSendEventCommand;

import V1.ItemValue;

import b.m_2;

import m3.n_2;

import x3.i_2;

public final class UnfollowActionCallback extends i_2 implements w3.a_2 {

    public final w3.c_2 onAction;
    public final int variant;

    public final ItemValue item;


    public final m_2 context;


    public UnfollowActionCallback(w3.c_2 onAction, ItemValue item, m_2 context, int p) {
        this.variant = p;
        this.onAction = onAction;
        this.item = item;
        this.context = context;
        // 0 matches the zero arguments of c.
        super(0);
    }

    public final void invokeAction() {

        // Variant 0 sends UnfollowRelayCommand; any other value sends UnfollowSendEventCommand,
        // both with item.a and context.
        switch (this.variant) {
            case 0: {
                this.onAction.k(new UnfollowRelayCommand(this.item.a, this.context));
                break;
            }

            default: {
                this.onAction.k(new UnfollowSendEventCommand(this.item.a, this.context));
            }
        }

    }

    @Override
    public final Object c() {
        n_2 unit = n_2.a;
        // Every branch calls invokeAction, so the variant matters only there.
        switch (this.variant) {
            case 0: {
                this.invokeAction();
                break;
            }
            default: {
                this.invokeAction();
            }
        }
        return unit;

    }

}
