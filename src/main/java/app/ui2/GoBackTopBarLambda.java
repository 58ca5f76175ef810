/*
 * Fills a top app bar row with an optional action control and an optional navigation icon, as a
 * Function3 over a RowScope, a Composer and changed flags. invoke unboxes the flags and always
 * forwards to invoke$renderTopBar, which switches on kind. Each branch checks the receiver,
 * applies the usual skip test, wraps the conditional action in a replaceable group with its own
 * key, then draws TopBarButtons.NavIcon outside that group when showNavIcon is set. All branches
 * cast the Composer to ComposerImpl.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import topbar.TopBarButtons;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.internal.Lambda;

/**
 * Top-bar content in three variants: kinds 0 and 1 come from the first constructor, kind 2 from
 * the second. The action field holds a Function0 for kinds 0 and 1 and a Function1 for kind 2.
 */
public final class GoBackTopBarLambda extends Lambda implements Function3 {
    public final kotlin.Function action;
    public final boolean enabled;
    public final int kind;
    /**
     * When true, kinds 0 and 1 draw the navigation icon instead of their action button. Kind 2
     * draws the icon alongside its actions.
     */
    public final boolean showNavIcon;

    /**
     * Callers choose kind 0 or 1 here, and those branches cast the stored Function0 back.
     */
    public GoBackTopBarLambda(boolean enabled, boolean showNavIcon, Function0 action, int kind) {
        super(3);
        this.kind = kind;
        this.enabled = enabled;
        this.showNavIcon = showNavIcon;
        this.action = action;
    }

    public final void invoke$renderTopBar(RowScope keyHandler, Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                boolean showNavIcon = this.showNavIcon;
                kotlin.Function action = this.action;
                boolean enabled = this.enabled;
                // This check runs before the skip test, so a null RowScope fails even on a pass
                // that would have been skipped.
                Intrinsics.checkNotNullParameter(keyHandler, "$this$GoBackTopAppBar");
                // Another Composer implementation would fail the ComposerImpl cast with
                // ClassCastException. Mask 81 keeps bits 0, 4 and 6: changed = 16 gives 16 and may
                // skip, while changed = 17 gives 17 and always draws.
                if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The conditional button has its own replaceable group, which opens and closes on
                // every pass whether or not the button is emitted. NavIcon sits outside it.
                composerImpl.startReplaceableGroup(-1426704336);
                // The button is drawn only when enabled is true and showNavIcon is false. With
                // enabled true and showNavIcon true, only NavIcon appears.
                if (!enabled || showNavIcon) {
                } else {
                    TopBarButtons.ActionButton((Function0) action, composerImpl, 0);
                }
                composerImpl.endReplaceableGroup();
                if (showNavIcon) {
                    TopBarButtons.NavIcon(composerImpl, 0);
                }
                break;
            }
            case 1: {
                boolean showNavIcon = this.showNavIcon;
                kotlin.Function action = this.action;
                boolean enabled = this.enabled;
                Intrinsics.checkNotNullParameter(keyHandler, "$this$GoBackTopAppBar");
                if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same steps as kind 0, with a different group key and AlternateActionButton in
                // place of ActionButton.
                composerImpl.startReplaceableGroup(-826342736);
                if (!enabled || showNavIcon) {
                } else {
                    TopBarButtons.AlternateActionButton((Function0) action, composerImpl, 0);
                }
                composerImpl.endReplaceableGroup();
                if (showNavIcon) {
                    TopBarButtons.NavIcon(composerImpl, 0);
                }
                break;
            }
            default: {
                boolean showNavIcon = this.showNavIcon;
                kotlin.Function action = this.action;
                boolean enabled = this.enabled;
                Intrinsics.checkNotNullParameter(keyHandler, "$this$TopAppBar");
                if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(932291595);
                // Unlike kinds 0 and 1, showNavIcon does not suppress the actions. With enabled
                // true and showNavIcon true, both TopBarActions and NavIcon are drawn.
                if (enabled) {
                    ComposeUtils.TopBarActions((Function1) action, composerImpl, 0);
                }
                composerImpl.endReplaceableGroup();
                if (showNavIcon) {
                    TopBarButtons.NavIcon(composerImpl, 0);
                }
                break;
            }
        }
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // All three branches make the same call, and kind is checked again inside
        // invoke$renderTopBar.
        switch (this.kind) {
            case 0:
                invoke$renderTopBar((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke$renderTopBar((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                invoke$renderTopBar((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2 comes from here. Through the first constructor, any kind other than 0 or 1 would also
     * reach the default branch, which casts action to Function1.
     */
    public GoBackTopBarLambda(Function1 action, boolean enabled, boolean showNavIcon) {
        super(3);
        this.kind = 2;
        this.enabled = enabled;
        this.action = action;
        this.showNavIcon = showNavIcon;
    }
}
