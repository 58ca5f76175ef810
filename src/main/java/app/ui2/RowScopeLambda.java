package app.ui2;

import M.Composer;
import M.ComposerImpl;
import k3.l_2;
import m3.n_2;
import app.ui.content.e0_2;
import w3.f_2;
import x3.i_2;

public final class RowScopeLambda extends i_2 implements f_2 {
    /**
     * Single shared instance that captures nothing.
     */
    public static final RowScopeLambda INSTANCE = new RowScopeLambda(3);

    public RowScopeLambda(int arity) {
        super(arity);
    }

    // Empty row content: only skips the group when nothing changed and skipping is allowed.
    @Override // w3.f_2
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        e0_2 keyHandler = (e0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        l_2.N("$this$null", keyHandler);
        // Mask 81 keeps bits 0, 4 and 6. Only bit 4 may be set among them, e.g. 48 & 81 = 16.
        if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.P();
            }
        }
        return n_2.a;
    }
}
