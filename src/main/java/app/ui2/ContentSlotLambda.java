package app.ui2;

import M.Composer;
import M.ComposerImpl;
import app.ui.ComposeUtils;
import m3.n_2;
import w3.c_2;
import w3.e_2;
import x3.i_2;

/**
 * Both kinds run identical code, so kind has no effect on behaviour.
 */
public final class ContentSlotLambda extends i_2 implements e_2 {
    public final c_2 content;
    public final int kind;

    public ContentSlotLambda(int kind, c_2 content) {
        super(2);
        this.kind = kind;
        this.content = content;
    }

    public final void invoke$renderContent(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // When the masked bits equal 2 and B() is true, P() is called and UpdateEffect is
                // not. Otherwise content is passed on with flags 0.
                if ((i & 11) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    break;
                }
                ComposeUtils.UpdateEffect(this.content, composer, 0);
                break;
            default:
                if ((i & 11) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    break;
                }
                ComposeUtils.UpdateEffect(this.content, composer, 0);
                break;
        }
    }

    @Override // w3.e_2
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                invoke$renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return n_2.a;
            default:
                invoke$renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return n_2.a;
        }
    }
}
