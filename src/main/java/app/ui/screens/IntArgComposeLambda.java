/*
 * Emits one of six argument-free composables, chosen by kind, when invoked with a composer and a
 * changed value. Only the stored flags are forwarded: bit 0 is set and they pass through
 * updateChangedFlags. The composables take nothing else.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.ComposeUtils;

import app.ui.components.FeedComposables;

public final class IntArgComposeLambda extends Lambda implements Function2 {
    /**
     * 0 gives StaticSection, 1 StaticBanner, 2 LoadingIndicator, 3 StaticHeader and 4
     * StaticFooter. Any other value, such as 5 or -1, falls to StaticNotice.
     */
    public final int kind;
    /**
     * Flags given at construction. With flags 6, the composable receives updateChangedFlags(7).
     */
    public final int changedBits;

    public IntArgComposeLambda(int flags, int kind) {
        super(2);
        this.kind = kind;
        this.changedBits = flags;
    }

    /**
     * The i argument is ignored, so the changed value passed to invoke has no effect on what is
     * rendered.
     */
    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                FeedComposables.StaticSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            case 1: {
                ComposeUtils.StaticBanner(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            case 2: {
                FeedComposables.LoadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            case 3: {
                FeedComposables.StaticHeader(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            case 4: {
                ComposeUtils.StaticFooter(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            default: {
                ComposeUtils.StaticNotice(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
        }
    }

    /**
     * Every case unboxes the second argument the same way and returns Unit. A new kind needs a
     * case only in render, since the default branch here already calls it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            case 2:
                render((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            case 3:
                render((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            case 4:
                render((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
        }
    }
}
