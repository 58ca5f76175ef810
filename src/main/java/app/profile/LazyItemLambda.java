/*
 * Draws one profile metadata field as the content of a lazy list item. invoke unboxes the three
 * Compose arguments and hands them to renderItem; every branch of its switch makes the same call,
 * so kind only matters inside renderItem. renderItem checks the item scope and may skip when the
 * masked change bits allow it. Otherwise it reads the Boolean from shownState and passes it, with
 * fieldState, to the field composable that kind selects. shownState is read on each render and
 * fieldState is passed on as is; neither is written here.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.widgets.ProfileComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy list item that draws one metadata field from shownState and fieldState. kind picks the field:
 * 0 lud06, 1 about, 2 picture, 3 banner, 4 website, 5 nip05, any other value lud16.
 */
public final class LazyItemLambda extends Lambda implements Function3 {
    /**
     * Fixed for the life of the instance, so one object always draws the same field; showing a
     * different field needs a new LazyItemLambda.
     */
    public final int kind;
    public final MutableState shownState;
    public final MutableState fieldState;

    /**
     * The first argument becomes shownState and must hold a Boolean, or the cast fails when
     * rendering.
     */
    public LazyItemLambda(MutableState shownState, MutableState fieldState, int kind) {
        super(3);
        this.kind = kind;
        this.shownState = shownState;
        this.fieldState = fieldState;
    }

    /**
     * Branches differ only in which ProfileComposables method receives the state, and each returns
     * right after drawing or skipping, so no branch falls through.
     */
    public final void renderItem(LazyItemScope lazyItemScope, Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // Throws before anything is drawn if the lazy item scope is null; the scope is
                // otherwise unused.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skips only when the bits of changed under mask 81 equal exactly 16 and the
                // composer reports skipping. For example, changed 16 gives 16 & 81 = 16 and may
                // skip, while changed 17 gives 17 and always draws.
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The Boolean is read from shownState on every render, so a non-Boolean value
                // throws ClassCastException here. The field composable gets 0 as its change flags
                // and receives fieldState itself, not its value.
                ProfileComposables.lud06Field((Boolean) shownState.getValue(), fieldState, composer, 0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.aboutField((Boolean) shownState.getValue(), fieldState, composer, 0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.pictureField((Boolean) shownState.getValue(), fieldState, composer, 0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.bannerField((Boolean) shownState.getValue(), fieldState, composer, 0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.websiteField((Boolean) shownState.getValue(), fieldState, composer, 0);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.nip05Field((Boolean) shownState.getValue(), fieldState, composer, 0);
                return;
            // Catches kind 6 and any other value outside 0 to 5, including negatives, and draws
            // the lud16 field.
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.lud16Field((Boolean) shownState.getValue(), fieldState, composer, 0);
                return;
        }
    }

    /**
     * p2 must be a Composer and p3 a Number, or the casts throw; a null p1 passes its cast and
     * fails in renderItem's null check. Returns Unit on every branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unitValue;
            case 1:
                renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unitValue;
            case 2:
                renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unitValue;
            case 3:
                renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unitValue;
            case 4:
                renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unitValue;
            case 5:
                renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unitValue;
            default:
                renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                return unitValue;
        }
    }
}
