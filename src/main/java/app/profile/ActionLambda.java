/*
 * Wraps one of two click actions as a no-argument Kotlin function. invoke runs runAction, which
 * builds an action object from the stored relay pool and context and hands it to onResult. Mode 0
 * builds an EditorAction that carries an EditAction holding onResult itself, and any other mode
 * builds an OpenSettingsAction.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions.EditorAction;
import app.actions.OpenSettingsAction;

import android.content.Context;

import app.relay.RelayPool;

import app.edit.EditAction;

public final class ActionLambda extends Lambda implements Function0 {
    public final int mode;
    public final Function1 onResult;
    public final RelayPool store;
    public final Context context;

    public ActionLambda(Function1 keyCallback, RelayPool relayPool, Context context, int i) {
        super(0);
        this.mode = i;
        this.onResult = keyCallback;
        this.store = relayPool;
        this.context = context;
    }

    /**
     * The fields are read into locals first, then the choice is made on mode. Every mode other
     * than 0, negatives included, falls through to the settings action.
     */
    public final void runAction() {
        int i = this.mode;
        Function1 keyCallback = this.onResult;
        Context context = this.context;
        RelayPool relayPool = this.store;
        switch (i) {
            case 0:
                keyCallback.invoke(new EditorAction(relayPool, context, new EditAction(14, keyCallback)));
                return;
            default:
                keyCallback.invoke(new OpenSettingsAction(relayPool, context));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        // Both branches call runAction and return Unit, so mode only makes a difference inside
        // runAction.
        switch (this.mode) {
            case 0:
                runAction();
                return unitValue;
            default:
                runAction();
                return unitValue;
        }
    }
}
