/*
 * Emits one of seven composables, chosen by kind, each taking a single Function0 plus composer and
 * flags. The same content callback and the stored flags, with bit 0 set and passed through
 * updateChangedFlags, go to whichever composable kind selects.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.ComposeUtils;

import app.ui.components.FeedComposables;

public final class SimpleComposeLambda extends Lambda implements Function2 {
    /**
     * 0 gives ActionButton, 1 ActionIcon, 2 ScrollToTopButton, 3 ActionItem, 4 ActionRow and 5
     * ActionLink. Any other value, such as 6, falls to EmptyContent.
     */
    public final int kind;
    /**
     * Passed through unchanged as the composable's only non-composer argument. It is not called
     * here.
     */
    public final Function0 content;
    public final int changedBits;

    /**
     * kind comes last. Values outside 0 to 5 are accepted and rendered as EmptyContent.
     */
    public SimpleComposeLambda(Function0 content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.changedBits = flags;
    }

    /**
     * i is not read. With stored flags 0, each composable receives updateChangedFlags(1).
     */
    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                FeedComposables.ActionButton(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            case 1: {
                FeedComposables.ActionIcon(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            case 2: {
                FeedComposables.ScrollToTopButton(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            case 3: {
                FeedComposables.ActionItem(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            case 4: {
                FeedComposables.ActionRow(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            case 5: {
                FeedComposables.ActionLink(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
            default: {
                ComposeUtils.EmptyContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            }
        }
    }

    /**
     * Each case casts the same way and returns Unit. Since the default branch already calls
     * render, a new kind needs only a new case in render.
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
            case 5:
                render((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
        }
    }
}
