/*
 * Zero-argument click handler that sends a command built from item.a and context to onAction.
 * Variant 0 sends UnfollowRelayCommand; any other value sends UnfollowSendEventCommand. invoke
 * only delegates to invokeAction, so the command type is fixed by the variant chosen at
 * construction.
 */
package app.followable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import U1.UnfollowRelayCommand;
import U1.UnfollowSendEventCommand;

import V1.ItemValue;

import b.m_2;

public final class UnfollowActionCallback extends Lambda implements Function0 {

    public final Function1 onAction;
    public final int variant;

    public final ItemValue item;

    public final m_2 context;

    public UnfollowActionCallback(Function1 onAction, ItemValue item, m_2 context, int p) {
        // Arity 0 matches Function0.
        super(0);
        this.variant = p;
        this.onAction = onAction;
        this.item = item;
        this.context = context;
    }

    public final void invokeAction() {

        // item.a is read on each call, not captured at construction.
        switch (this.variant) {
            case 0: {
                this.onAction.invoke(new UnfollowRelayCommand(this.item.a, this.context));
                break;
            }

            default: {
                this.onAction.invoke(new UnfollowSendEventCommand(this.item.a, this.context));
            }
        }

    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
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
