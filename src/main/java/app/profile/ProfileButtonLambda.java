/*
 * Composable wrapper that draws one profile field for a fixed kind. invoke unboxes its two
 * arguments and calls render. render ignores the incoming changed value and instead passes the
 * stored flags, with the low bit set and run through updateChangedFlags, to the chosen
 * ProfileComposables method together with state.
 */
package app.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.widgets.ProfileComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable field picker: kind 0 draws the name field, 1 the display-name field, and any other
 * value the "more" switch.
 */
public final class ProfileButtonLambda extends Lambda implements Function2 {
    public final int kind;
    public final MutableState state;
    /**
     * Captured at construction; for example, flags 0 becomes 0 | 1 = 1 before updateChangedFlags.
     */
    public final int flags;

    public ProfileButtonLambda(MutableState state, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.flags = flags;
    }

    public final void render(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                ProfileComposables.nameField(state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            case 1:
                ProfileComposables.displayNameField(state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            // Kind 2 and any other value, including negatives, draw the more switch.
            default:
                ProfileComposables.moreSwitch(state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
        }
    }

    /**
     * All branches make the same call; p1 must be a Composer and p2 a Number, or the casts throw.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            case 1:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
        }
    }
}
