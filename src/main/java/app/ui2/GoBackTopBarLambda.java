package app.ui2;

import M.Composer;
import M.ComposerImpl;
import app.ui.ComposeUtils;
import k3.l_2;
import m3.n_2;
import topbar.CursorQueries;
import app.ui.content.e0_2;
import x3.i_2;

/**
 * Top-bar content in three variants: kinds 0 and 1 come from the first constructor, kind 2 from
 * the second. The action field holds a w3.a_2 for kinds 0 and 1 and a w3.c_2 for kind 2.
 */
public final class GoBackTopBarLambda extends i_2 implements w3.f_2 {
    public final m3.a_2 action;
    public final boolean enabled;
    public final int kind;
    public final boolean showNavIcon;

    public GoBackTopBarLambda(boolean enabled, boolean showNavIcon, w3.a_2 action, int kind) {
        super(3);
        this.kind = kind;
        this.enabled = enabled;
        this.showNavIcon = showNavIcon;
        this.action = action;
    }

    public final void invoke$renderTopBar(e0_2 keyHandler, Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                boolean showNavIcon = this.showNavIcon;
                m3.a_2 action = this.action;
                boolean enabled = this.enabled;
                l_2.N("$this$GoBackTopAppBar", keyHandler);
                if ((i & 81) == 16 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    break;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // U(...) is always followed by t(false), even when no button is drawn, so both
                // paths stay balanced.
                composerImpl.U(-1426704336);
                // The action button appears only when enabled and no nav icon is shown, so the two
                // never appear together.
                if (!enabled || showNavIcon) {
                } else {
                    CursorQueries.ActionButton((w3.a_2) action, composerImpl, 0);
                }
                composerImpl.t(false);
                if (showNavIcon) {
                    CursorQueries.NavIcon(composerImpl, 0);
                }
                break;
            }
            case 1: {
                boolean showNavIcon = this.showNavIcon;
                m3.a_2 action = this.action;
                boolean enabled = this.enabled;
                l_2.N("$this$GoBackTopAppBar", keyHandler);
                if ((i & 81) == 16 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    break;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.U(-826342736);
                if (!enabled || showNavIcon) {
                } else {
                    CursorQueries.AlternateActionButton((w3.a_2) action, composerImpl, 0);
                }
                composerImpl.t(false);
                if (showNavIcon) {
                    CursorQueries.NavIcon(composerImpl, 0);
                }
                break;
            }
            default: {
                boolean showNavIcon = this.showNavIcon;
                m3.a_2 action = this.action;
                boolean enabled = this.enabled;
                l_2.N("$this$TopAppBar", keyHandler);
                if ((i & 81) == 16 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    break;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.U(932291595);
                // Unlike kinds 0 and 1, the actions show whenever enabled, even alongside the nav
                // icon.
                if (enabled) {
                    ComposeUtils.TopBarActions((w3.c_2) action, composerImpl, 0);
                }
                composerImpl.t(false);
                if (showNavIcon) {
                    CursorQueries.NavIcon(composerImpl, 0);
                }
                break;
            }
        }
    }

    @Override // w3.f_2
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        // All kinds share one call, and invoke$renderTopBar switches on kind again.
        switch (this.kind) {
            case 0:
                invoke$renderTopBar((e0_2) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return n_2.a;
            case 1:
                invoke$renderTopBar((e0_2) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return n_2.a;
            default:
                invoke$renderTopBar((e0_2) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return n_2.a;
        }
    }

    /**
     * Kind 2 comes from here. Through the first constructor, any kind other than 0 or 1 would also
     * reach the default branch, which casts action to w3.c_2.
     */
    public GoBackTopBarLambda(w3.c_2 action, boolean enabled, boolean showNavIcon) {
        super(3);
        this.kind = 2;
        this.enabled = enabled;
        this.action = action;
        this.showNavIcon = showNavIcon;
    }
}
