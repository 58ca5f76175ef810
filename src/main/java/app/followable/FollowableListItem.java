/*
 * Lazy-list item body that draws a section from items and handler. invoke unboxes the item scope,
 * the composer and the change flags and passes them to drawItems. drawItems sizes the item to a
 * fraction of the parent's height, looks up a title string and calls L0_2.e0 with all of them. The
 * two variants differ only in the string resource id.
 */
package app.followable;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import e4.L0_2;

import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

public final class FollowableListItem extends Lambda implements Function3 {
    public final int variant;

    /**
     * Held by reference and passed through unchanged; this class never reads its elements.
     */
    public final List items;

    public final LazyListState handler;

    public FollowableListItem(List items, LazyListState h, int p) {
        super(3);
        this.variant = p;
        this.items = items;
        this.handler = h;
    }

    public final void drawItems(LazyItemScope item, Composer $composer, int it) {

        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(item, "$this$item");

                // If bits 1 to 3 of it are all clear, the scope's change state is added: 4 when
                // changed(item) reports a change, 2 otherwise. For it = 16 and no change, i
                // becomes 18.
                int i = (it & 14) == 0 ? it | (((ComposerImpl) $composer).changed(item) ? 4 : 2) : it;

                // 91 keeps bits 0, 1, 3, 4 and 6, and 18 means exactly bits 1 and 4 are set. The
                // example value 18 therefore reaches the getSkipping() check.
                if ((i & 91) == 18) {
                    if (((ComposerImpl) $composer).getSkipping()) {
                        ((ComposerImpl) $composer).skipToGroupEnd();
                        return;
                    }
                }

                // Fills 0.3 of the parent list's maximum height.
                Modifier k = item.fillParentMaxHeight(Modifier.Companion, 0.3f);
                String string = StringResources_androidKt.stringResource(2131689786, $composer, 0);
                LazyListState.Companion companion = LazyListState.Companion;
                L0_2.e0(k, items, string, handler, $composer, 4160, 0);
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(item, "$this$item");

                int i = (it & 14) == 0 ? it | (((ComposerImpl) $composer).changed(item) ? 4 : 2) : it;

                if ((i & 91) == 18) {
                    if (((ComposerImpl) $composer).getSkipping()) {
                        ((ComposerImpl) $composer).skipToGroupEnd();
                        return;
                    }
                }

                Modifier k = item.fillParentMaxHeight(Modifier.Companion, 0.3f);
                String string = StringResources_androidKt.stringResource(2131689785, $composer, 0);
                LazyListState.Companion companion = LazyListState.Companion;
                L0_2.e0(k, items, string, handler, $composer, 4160, 0);
            }
        }

    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        Unit unit = Unit.INSTANCE;

        switch (this.variant) {
            case 0: {
                drawItems((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
                break;
            }

            default: {
                drawItems((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
            }
        }

        return unit;

    }
}
