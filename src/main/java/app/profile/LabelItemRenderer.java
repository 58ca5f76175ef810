/*
 * Renders one labelled text item inside a lazy list. kind is fixed at construction and selects one
 * of twenty-one numbered string resources or a default one, and text is shown beside that label
 * through ProfileComposables.showLabel. invoke unpacks the lazy item scope, composer and changed
 * number and hands them to renderLabel. renderLabel does the null check, the skip test and the
 * drawing for the chosen kind. Kinds outside 0 to 20, negatives included, use label_default.
 */
package app.profile;

import app.R;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.widgets.ProfileComposables;

public final class LabelItemRenderer extends Lambda implements Function3 {
    /**
     * No value is rejected: unknown kinds use the default branch.
     */
    public final int kind;
    /**
     * Shown as the label's value for every kind and passed to showLabel unchanged.
     */
    public final String text;

    public LabelItemRenderer(String text, int kind) {
        super(3);
        this.kind = kind;
        this.text = text;
    }

    /**
     * Every branch follows the same three steps and differs only in the resource id. It requires a
     * non-null scope, returns early when the changed bits show no change and the composer is
     * skipping, and otherwise looks up the string and draws it.
     */
    public final void renderLabel(LazyItemScope lazyItemScope, Composer composer, int changed) {
        switch (this.kind) {
            // Kind 0 pairs label_0 with text. A null scope makes checkNotNullParameter throw
            // before anything is drawn.
            case 0:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When the masked changed bits equal 16 and the composer is skipping,
                // skipToGroupEnd keeps the earlier output and no resource is looked up.
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // stringResource reads the resource through the composer, so the lookup is
                // repeated on each pass that is not skipped.
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_0, composer, 0), this.text, composer, 0);
                return;
            // Kind 1 differs from kind 0 only in drawing label_1; the same null check and skip
            // test guard it.
            case 1:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_1, composer, 0), this.text, composer, 0);
                return;
            // Kind 2 uses label_2 with the same guard sequence. Changing the checks in one branch
            // means changing all twenty-two to keep the kinds consistent.
            case 2:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_2, composer, 0), this.text, composer, 0);
                return;
            // Kind 3 shows label_3 and text. The skip check runs after the null check, so a null
            // scope throws even when the composer could skip.
            case 3:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_3, composer, 0), this.text, composer, 0);
                return;
            // Kind 4 shows label_4. Both stringResource and showLabel receive 0 as their last
            // argument, whatever changed held.
            case 4:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_4, composer, 0), this.text, composer, 0);
                return;
            // Kind 5 shows label_5. An early return on the skip path leaves renderLabel without
            // drawing, and invoke still returns Unit.
            case 5:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_5, composer, 0), this.text, composer, 0);
                return;
            // Kind 6 maps to label_6. text may hold any string, since nothing here checks it.
            case 6:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_6, composer, 0), this.text, composer, 0);
                return;
            // Kind 7 maps to label_7. kind is final, so one instance always draws the same
            // resource across recompositions.
            case 7:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_7, composer, 0), this.text, composer, 0);
                return;
            // Kind 8 uses label_8. The skip decision looks only at changed and
            // composer.getSkipping, never at text or kind.
            case 8:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_8, composer, 0), this.text, composer, 0);
                return;
            // Kind 9 uses label_9 and otherwise behaves exactly as kind 0.
            case 9:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_9, composer, 0), this.text, composer, 0);
                return;
            // Kind 10 uses label_10, the first two-digit kind. Each number maps to the resource
            // with the same suffix.
            case 10:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_10, composer, 0), this.text, composer, 0);
                return;
            // Kind 11 uses label_11 under the same null check and skip test.
            case 11:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_11, composer, 0), this.text, composer, 0);
                return;
            // Kind 12 uses label_12. The resource is looked up afresh on every pass that is not
            // skipped and is never kept in a field.
            case 12:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_12, composer, 0), this.text, composer, 0);
                return;
            // Kind 13 uses label_13, with text as its value.
            case 13:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_13, composer, 0), this.text, composer, 0);
                return;
            // Kind 14 uses label_14, with text beside it.
            case 14:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_14, composer, 0), this.text, composer, 0);
                return;
            // Kind 15 uses label_15 under the shared guard steps.
            case 15:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_15, composer, 0), this.text, composer, 0);
                return;
            // Kind 16 uses label_16 under the shared guard steps.
            case 16:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_16, composer, 0), this.text, composer, 0);
                return;
            // Kind 17 uses label_17, with text as its value.
            case 17:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_17, composer, 0), this.text, composer, 0);
                return;
            // Kind 18 uses label_18, with text as its value.
            case 18:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_18, composer, 0), this.text, composer, 0);
                return;
            // Kind 19 uses label_19 under the same null check and skip test.
            case 19:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_19, composer, 0), this.text, composer, 0);
                return;
            // Kind 20 uses label_20 and is the highest kind with a resource of its own.
            case 20:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_20, composer, 0), this.text, composer, 0);
                return;
            // Any kind not listed, such as -1 or 21, lands here and shows label_default, so no
            // kind value throws for being out of range.
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ProfileComposables.showLabel(StringResources_androidKt.stringResource(R.string.label_default, composer, 0), this.text, composer, 0);
                return;
        }
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Every branch casts the three arguments and calls renderLabel, so the real choice by kind
        // is made only there. A changed argument that is not a Number fails the cast.
        switch (this.kind) {
            case 0:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 2:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 4:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 5:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 6:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 7:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 8:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 9:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 10:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 11:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 12:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 13:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 14:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 15:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 16:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 17:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 18:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 19:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 20:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                renderLabel((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
