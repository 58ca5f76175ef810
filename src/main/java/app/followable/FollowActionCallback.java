package app.followable;

import U1.RelayCommand;
import U1.SendEventCommand;

import b.m_2;

import m3.n_2;

import c2.FollowState;

import x3.i_2;

public final class FollowActionCallback extends i_2 implements w3.a_2 {
    public final w3.c_2 onAction;


    public final FollowState state;


    public final int variant;

    public FollowActionCallback(w3.c_2 onAction, FollowState state, m_2 context, int p) {
        this.variant = p;
        this.onAction = onAction;
        this.state = state;
        this.context = context;
        // 0 matches the zero arguments of c.
        super(0);
    }

    public final void invokeAction() {

        // Variants 0 and 2 send RelayCommand; 1 and any other value send SendEventCommand. Each
        // carries state.a.a and context.
        switch (this.variant) {
            case 0: {
                this.onAction.k(new RelayCommand(this.state.a.a, this.context));
                break;
            }

            case 1: {
                this.onAction.k(new SendEventCommand(this.state.a.a, this.context));
                break;
            }

            case 2: {
                this.onAction.k(new RelayCommand(this.state.a.a, this.context));
                break;
            }

            default: {
                this.onAction.k(new SendEventCommand(this.state.a.a, this.context));
            }
        }


    }

    @Override
    public final Object c() {

        n_2 unit = n_2.a;

        // Every branch does the same, so c and invokeAction always act alike.
        switch (this.variant) {
            case 0: {
                this.invokeAction();
                break;
            }

            case 1: {
                this.invokeAction();
                break;
            }

            case 2: {
                this.invokeAction();
                break;
            }

            default: {
                this.invokeAction();
            }
        }

        return unit;

    }

    public final m_2 context;
}
