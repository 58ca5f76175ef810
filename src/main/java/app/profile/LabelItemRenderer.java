package app.profile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.widgets.ProfileComposables;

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
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // showLabel receives the resolved title first and the unchanged text second.
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689777, composer, 0), str, composer, 0);
                return;
            // Cases 1 to 20 repeat case 0's steps exactly. A change to the null check, the skip
            // test or the showLabel arguments must be made in every case alike, or kinds will
            // behave differently.
            case 1:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689704, composer, 0), str, composer, 0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689705, composer, 0), str, composer, 0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689707, composer, 0), str, composer, 0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689709, composer, 0), str, composer, 0);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689703, composer, 0), str, composer, 0);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689711, composer, 0), str, composer, 0);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689507, composer, 0), str, composer, 0);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689805, composer, 0), str, composer, 0);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689804, composer, 0), str, composer, 0);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689712, composer, 0), str, composer, 0);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689555, composer, 0), str, composer, 0);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689710, composer, 0), str, composer, 0);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689806, composer, 0), str, composer, 0);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689595, composer, 0), str, composer, 0);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689815, composer, 0), str, composer, 0);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689537, composer, 0), str, composer, 0);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689781, composer, 0), str, composer, 0);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689848, composer, 0), str, composer, 0);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689864, composer, 0), str, composer, 0);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composer;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689706, composer, 0), str, composer, 0);
                return;
            // Reached by kinds above 20 and by negative kinds.
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl22 = (ComposerImpl) composer;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(2131689708, composer, 0), str, composer, 0);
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
