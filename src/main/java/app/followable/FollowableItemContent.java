/*
 * Lazy-list item body with two shared instances, FIRST for variant 0 and SECOND for variant 1.
 * Each looks up a string resource and passes it to L0_2.L with the composer. invoke unpacks the
 * item scope, the composer and the change flags and forwards them to drawItem. The two variants
 * differ only in the resource id.
 */
package app.followable;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import e4.L0_2;

import androidx.compose.ui.res.StringResources_androidKt;

public final class FollowableItemContent extends Lambda implements Function3 {
    public static final FollowableItemContent FIRST = new FollowableItemContent(0);

    public static final FollowableItemContent SECOND = new FollowableItemContent(1);

    /**
     * 0 selects the first resource id; any other value takes the default branch.
     */
    public final int variant;

    public FollowableItemContent(int variant) {
        super(3);
        this.variant = variant;
    }

    public final void drawItem(LazyItemScope item, Composer $composer, int it) {
        switch (this.variant) {
            case 0: {
                // Rejects a null item scope before anything is drawn.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // 0x51 keeps bits 0, 4 and 6. A result of 16 means bit 4 is the only one of these
                // that is set, and only then can getSkipping() skip drawing.
                if ((it & 0x51) == 16) {
                    if (((ComposerImpl) $composer).getSkipping()) {
                        ((ComposerImpl) $composer).skipToGroupEnd();
                        return;
                    }
                }
                String string = StringResources_androidKt.stringResource(2131689809, $composer, 0);
                L0_2.L(0, $composer, string);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((it & 0x51) == 16) {
                    if (((ComposerImpl) $composer).getSkipping()) {
                        ((ComposerImpl) $composer).skipToGroupEnd();
                        return;
                    }
                }
                String string = StringResources_androidKt.stringResource(2131689807, $composer, 0);
                L0_2.L(0, $composer, string);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;

        switch (this.variant) {
            case 0: {
                drawItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                break;
            }
            default: {
                drawItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                break;
            }
        }

        return unit;
    }

}
