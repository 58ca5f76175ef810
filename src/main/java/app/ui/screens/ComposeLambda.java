/*
 * Stores the arguments for one of two composables and emits it again when called with a composer.
 * kind 0 renders AccountList from an AccountState, a LazyListState, callbacks and content, and
 * kind 1 renders MessageDialog from a title, a message and several composable slots. The
 * constructor used fixes kind, and render relies on that to cast the shared Object and Function
 * fields back to their concrete types.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.model.AccountState;

import app.ui.components.FeedComposables;

public final class ComposeLambda extends Lambda implements Function2 {
    public final int kind;
    /**
     * value1 and value2 are the AccountState and LazyListState for kind 0, and the title and
     * message Strings for kind 1.
     */
    public final Object value1;
    public final Object value2;
    public final Function callbackA;
    public final Function callbackB;
    /**
     * onAction is the one callback typed Function0 in both kinds. It goes third to AccountList and
     * fifth to MessageDialog.
     */
    public final Function0 onAction;
    public final int changedBits;
    public final int defaultBits;
    /**
     * content goes sixth to AccountList but third to MessageDialog, so the same field fills a
     * different slot in each kind.
     */
    public final Function2 content;

    /**
     * Parameter order differs from slot order: onAction is taken third and callbackA fourth, while
     * AccountList receives onAction before callbackA.
     */
    public ComposeLambda(AccountState value1, LazyListState value2, Function0 onAction, Function0 callbackA, Function1 callbackB, Function2 content, int flags, int defaultFlags) {
        super(2);
        this.kind = 0;
        this.value1 = value1;
        this.value2 = value2;
        this.onAction = onAction;
        this.callbackA = callbackA;
        // For kind 0, render casts callbackA to Function0 and callbackB to Function1, so the constructor
        // types must match.
        this.callbackB = callbackB;
        this.content = content;
        this.changedBits = flags;
        this.defaultBits = defaultFlags;
    }

    public ComposeLambda(String value1, String value2, Function2 content, Function2 callbackA, Function0 onAction, Function2 callbackB, int flags, int defaultFlags) {
        super(2);
        this.kind = 1;
        this.value1 = value1;
        this.value2 = value2;
        this.content = content;
        this.callbackA = callbackA;
        this.onAction = onAction;
        // For kind 1 both callbacks are Function2. render passes content third, callbackA fourth and
        // callbackB sixth to MessageDialog.
        this.callbackB = callbackB;
        this.changedBits = flags;
        this.defaultBits = defaultFlags;
    }

    /**
     * The i argument is not read. Only the stored flags reach the composables.
     */
    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                AccountState accountState = (AccountState) this.value1;
                LazyListState stateHolder = (LazyListState) this.value2;
                Function0 callback2 = (Function0) this.callbackA;
                Function1 keyCallback = (Function1) this.callbackB;
                // Bit 0 is forced on before updateChangedFlags, so stored flags of 6 arrive as 7.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function2 content = this.content;
                int defaultBits = this.defaultBits;
                FeedComposables.AccountList(accountState, stateHolder, this.onAction, callback2, keyCallback, content, composer, changedBits, defaultBits);
                return;
            }
            default: {
                String title = (String) this.value1;
                String message = (String) this.value2;
                Function2 composable = (Function2) this.callbackA;
                Function2 composable1 = (Function2) this.callbackB;
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 action = this.onAction;
                int defaultBits = this.defaultBits;
                FeedComposables.MessageDialog(title, message, this.content, composable, action, composable1, composer, changedBits, defaultBits);
                return;
            }
        }
    }

    /**
     * Casts its arguments to Composer and Number and returns Unit. A second argument that is not a
     * Number throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
        }
    }
}
