/*
 * Lazy-list header item that shows a title from a string resource through
 * ProfileComposables.showText, optionally followed by the size of items.
 */
package app.profile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.widgets.ProfileComposables;

import java.util.List;

public final class SectionHeaderItem extends Lambda implements Function3 {
    public final int titleRes;
    public final boolean showCount;
    public final List items;

    public SectionHeaderItem(int titleRes, List items, boolean showCount) {
        super(3);
        this.titleRes = titleRes;
        this.showCount = showCount;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The unchanged-and-skipping test runs before the resource lookup, so a skipped pass does
        // not read items either.
        if ((changed & 81) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String title = StringResources_androidKt.stringResource(this.titleRes, composer, 0);
        // With showCount the size is appended in brackets. For example, a title Title with three
        // items reads "Title (3)", and an empty list gives "Title (0)".
        if (this.showCount) {
            title = title + " (" + this.items.size() + ")";
        }
        ProfileComposables.showText(title, composer, 0);
        return Unit.INSTANCE;
    }
}
