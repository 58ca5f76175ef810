/*
 * Emits ToggleActionButton again with the enabled and checked flags, delay, content description
 * and action captured at construction, each time it is invoked with a composer.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.ComposeUtils;

public final class ToggleActionLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final long delayMillis;
    public final String contentDescription;
    /**
     * Not called here. It is handed to the button as it is.
     */
    public final Function0 action;
    public final int changedBits;

    public ToggleActionLambda(boolean enabled, boolean checked, long delayMillis, String contentDescription, Function0 action, int flags) {
        super(2);
        this.enabled = enabled;
        this.checked = checked;
        this.delayMillis = delayMillis;
        this.contentDescription = contentDescription;
        this.action = action;
        this.changedBits = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument is only unboxed above, so a non-Number throws ClassCastException,
        // and is otherwise unused. The button gets the stored flags with bit 0 set, so flags 2
        // arrive as updateChangedFlags(3).
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        String contentDescriptionValue = this.contentDescription;
        Function0 actionValue = this.action;
        ComposeUtils.ToggleActionButton(this.enabled, this.checked, this.delayMillis, contentDescriptionValue, actionValue, composer, changedBits);
        return Unit.INSTANCE;
    }
}
