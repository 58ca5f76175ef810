package app.profile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.widgets.CursorQueries;

/**
 * Lazy-list item that shows a single label: a title from a string resource chosen by kind, paired
 * with the stored text.
 */
public final class LabelItemRenderer extends Lambda implements Function3 {
    public final int kind;
    public final String text;

    /**
     * The arguments come as (text, kind), the reverse of the field order.
     */
    public LabelItemRenderer(String str, int i) {
        super(3);
        this.kind = i;
        this.text = str;
    }

    /**
     * Every case does the same three steps: the null check, the skip test, and showLabel. Only the
     * title resource differs.
     */
    public final void renderLabel(LazyItemScope lazyItemScope, Composer composer, int i) {
        String str = this.text;
        // Kinds 0 to 20 each have their own resource. Any other value, negatives included, falls
        // to the default branch.
        switch (this.kind) {
            case 0:
                // A null scope throws here, before anything is skipped or drawn.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skip only when the flags report no change and the composer allows skipping.
                // Otherwise the label is drawn again.
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // showLabel receives the resolved title first and the unchanged text second.
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689777, composer, 0), str, composer, 0);
                return;
            // Cases 1 to 20 repeat case 0's steps exactly. A change to the null check, the skip
            // test or the showLabel arguments must be made in every case alike, or kinds will
            // behave differently.
            case 1:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689704, composer, 0), str, composer, 0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689705, composer, 0), str, composer, 0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689707, composer, 0), str, composer, 0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689709, composer, 0), str, composer, 0);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689703, composer, 0), str, composer, 0);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689711, composer, 0), str, composer, 0);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689507, composer, 0), str, composer, 0);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689805, composer, 0), str, composer, 0);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689804, composer, 0), str, composer, 0);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689712, composer, 0), str, composer, 0);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689555, composer, 0), str, composer, 0);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689710, composer, 0), str, composer, 0);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689806, composer, 0), str, composer, 0);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689595, composer, 0), str, composer, 0);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689815, composer, 0), str, composer, 0);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689537, composer, 0), str, composer, 0);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689781, composer, 0), str, composer, 0);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689848, composer, 0), str, composer, 0);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689864, composer, 0), str, composer, 0);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689706, composer, 0), str, composer, 0);
                return;
            // Reached by kinds above 20 and by negative kinds.
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CursorQueries.showLabel(StringResources_androidKt.stringResource(2131689708, composer, 0), str, composer, 0);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 1:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 2:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 3:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 4:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 5:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 6:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 7:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 8:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 9:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 10:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 11:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 12:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 13:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 14:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 15:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 16:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 17:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 18:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 19:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            case 20:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
            default:
                renderLabel((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unitValue;
        }
    }
}
