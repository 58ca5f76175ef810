/*
 * Composable wrapper that draws one of seven metadata fields for a fixed kind. invoke unboxes its
 * arguments and calls render. Each branch of render passes the captured enabled flag and state to
 * the chosen ProfileComposables method, plus the stored flags with the low bit set and run through
 * updateChangedFlags. The incoming changed value is never used.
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
 * Field picker that passes enabled and state to one of seven metadata fields: 0 lud06, 1 about,
 * 2 website, 3 banner, 4 nip05, 5 picture, any other value lud16. This mapping differs from
 * LazyItemLambda, where 2 is picture, 4 is website and 5 is nip05.
 */
public final class ProfileToggleLambda extends Lambda implements Function2 {
    public final int kind;
    /**
     * A plain boolean fixed at construction, unlike LazyItemLambda, which reads its flag from a
     * state on each render; showing a different value needs a new instance.
     */
    public final boolean enabled;
    public final MutableState state;
    /**
     * Worked example: flags 4 becomes 4 | 1 = 5 before updateChangedFlags, in every branch.
     */
    public final int flags;

    public ProfileToggleLambda(boolean enabled, MutableState state, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
        this.flags = flags;
    }

    public final void render(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                ProfileComposables.lud06Field(enabled, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            case 1:
                ProfileComposables.aboutField(enabled, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            case 2:
                ProfileComposables.websiteField(enabled, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            case 3:
                ProfileComposables.bannerField(enabled, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            case 4:
                ProfileComposables.nip05Field(enabled, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            case 5:
                ProfileComposables.pictureField(enabled, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
            // Kind 6 and any other value outside 0 to 5, including negatives, draw the lud16
            // field.
            default:
                ProfileComposables.lud16Field(enabled, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
        }
    }

    /**
     * All branches make the same call; p1 must be a Composer and p2 a Number, or the casts throw.
     * Returns Unit on every branch.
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
            case 2:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            case 3:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            case 4:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            case 5:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
        }
    }
}
