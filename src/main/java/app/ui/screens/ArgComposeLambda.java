/*
 * Holds the arguments of one of two row composables and emits that row again when invoked with a
 * composer and a changed value. The constructor used fixes kind, and kind decides how the loosely
 * typed value and callback fields are cast later. The String and Function0 constructor sets kind
 * 0, and the EventTaskInput and Function1 constructor sets kind 1. Both keep the caller's changed
 * and default flags, which render forwards.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.EventTaskInput;

import app.ui.ComposeUtils;

import app.ui.components.FeedComposables;

public final class ArgComposeLambda extends Lambda implements Function2 {
    public final int kind;
    public final boolean showIcon;
    /**
     * Holds a String when kind is 0 and an EventTaskInput when kind is 1. Each constructor sets
     * both together and the fields are final, so the casts in render match.
     */
    public final Object value;
    public final Function callback;
    public final boolean isSelected;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Takes value first and showIcon second, the reverse of the other constructor, so the two call
     * forms order their arguments differently.
     */
    public ArgComposeLambda(EventTaskInput value, boolean showIcon, boolean isSelected, Function1 callback, int flags, int defaultFlags) {
        super(2);
        this.kind = 1;
        this.value = value;
        this.showIcon = showIcon;
        this.isSelected = isSelected;
        this.callback = callback;
        this.changedBits = flags;
        this.defaultBits = defaultFlags;
    }

    public ArgComposeLambda(boolean showIcon, String value, Function0 callback, boolean isSelected, int flags, int defaultFlags) {
        super(2);
        this.kind = 0;
        this.showIcon = showIcon;
        this.value = value;
        this.callback = callback;
        this.isSelected = isSelected;
        this.changedBits = flags;
        this.defaultBits = defaultFlags;
    }

    /**
     * kind 0 renders SelectableOption with a Function0 callback; any other kind renders
     * EventTaskInputRow with a Function1. Both set bit 0 of the flags.
     */
    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.value;
                Function0 action = (Function0) this.callback;
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                boolean isSelected = this.isSelected;
                int defaultBits = this.defaultBits;
                ComposeUtils.SelectableOption(this.showIcon, text, action, isSelected, composer, changedBits, defaultBits);
                return;
            }
            default: {
                EventTaskInput input = (EventTaskInput) this.value;
                Function1 onChange = (Function1) this.callback;
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                boolean isSelected = this.isSelected;
                int defaultBits = this.defaultBits;
                FeedComposables.EventTaskInputRow(input, this.showIcon, isSelected, onChange, composer, changedBits, defaultBits);
                return;
            }
        }
    }

    /**
     * Casts its two arguments to Composer and Number. Both kinds take the same path through render
     * and return Unit.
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
