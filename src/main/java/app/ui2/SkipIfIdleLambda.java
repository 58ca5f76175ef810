package app.ui2;

import M.Composer;
import M.ComposerImpl;
import m3.n_2;
import w3.e_2;
import x3.i_2;

public final class SkipIfIdleLambda extends i_2 implements e_2 {
    public static final SkipIfIdleLambda INSTANCE = new SkipIfIdleLambda(2);

    public SkipIfIdleLambda(int arity) {
        super(arity);
    }

    // Empty content: only skips the group when nothing changed and skipping is allowed.
    @Override // w3.e_2
    public final Object j(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Mask 11 keeps bits 0, 1 and 3. Equal to 2 means only bit 1 is set, e.g. 6 & 11 = 2.
        if ((((Number) changedArg).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.P();
            }
        }
        return n_2.a;
    }
}
