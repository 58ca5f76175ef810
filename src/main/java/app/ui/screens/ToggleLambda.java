package app.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.CheckboxKt;

import app.ui4.CheckedChangeLambda;

public final class ToggleLambda extends Lambda implements Function2 {
    public final boolean checked;
    public final Function0 onToggle;
    public final boolean enabled;

    // Checkbox takes checked first and enabled fourth: the first flag is the box's state, the last whether it can be used.
    public ToggleLambda(boolean checked, Function0 onToggle, boolean enabled) {
        super(2);
        this.checked = checked;
        this.onToggle = onToggle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same skip rule as the other bodies: low bits equal to 2 under mask 0xb, plus getSkipping() true,
        // means only skipToGroupEnd() runs.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(292340115);
            Function0 onToggleValue = this.onToggle;
            boolean changed = composer.changed(onToggleValue);
            Object toggle = composer.rememberedValue();
            // The CheckedChangeLambda wrapper is rebuilt only when onToggle changes or the slot is empty, so the
            // same callback keeps the same wrapper.
            if (changed || toggle == Composer.Companion.getEmpty()) {
                toggle = new CheckedChangeLambda(onToggleValue, 3);
                composer.updateRememberedValue(toggle);
            }
            Function1 onToggleCallback = (Function1) toggle;
            composer.endReplaceableGroup();
            CheckboxKt.Checkbox(checked, onToggleCallback, null, enabled, null, null, composer, 0, 52);
        }
        return Unit.INSTANCE;
    }
}
