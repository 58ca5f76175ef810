package app.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.widgets.ProfileComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Row picker that passes enabled and label to one of seven rows: 0 toggle, 1 check, 2 radio, 3
 * switch, 4 flag, 5 hint, any other value divider. This mapping differs from LazyItemLambda, where
 * 2 is hint, 4 is radio and 5 is flag.
 */
public final class ProfileToggleLambda extends Lambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final MutableState label;
    public final int flags;

    public ProfileToggleLambda(boolean enabled, MutableState label, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.label = label;
        this.flags = flags;
    }

    /**
     * changed is ignored. Each row gets the stored flags with bit 0 set, so flags 4 is sent as 5.
     */
    public final void render(Composer composer, int changed) {
        boolean enabled = this.enabled;
        MutableState state = this.label;
        int flags = this.flags;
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
            default:
                ProfileComposables.lud16Field(enabled, state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch forwards the same arguments; kind only matters inside render.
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
