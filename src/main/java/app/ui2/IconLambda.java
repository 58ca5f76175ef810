package app.ui2;

import J.K0_2;
import M.Composer;
import M.ComposerImpl;
import m3.n_2;
import w3.e_2;
import x3.i_2;

/**
 * Kind 0 passes icon even when it is null. Any other kind draws nothing for a null icon.
 */
public final class IconLambda extends i_2 implements e_2 {
    public final i0.e_2 icon;
    public final String label;
    public final int kind;

    public IconLambda(i0.e_2 icon, String label, int kind) {
        super(2);
        this.kind = kind;
        this.icon = icon;
        this.label = label;
    }

    public final void invoke$renderIcon(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // When the masked bits equal 2 and B() is true, P() is called and K0_2.b is not.
                // Otherwise the icon is drawn with flags 0 and 12.
                if ((i & 11) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    break;
                }
                K0_2.b(this.icon, this.label, null, 0L, composer, 0, 12);
                break;
            default: {
                if ((i & 11) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    break;
                }
                i0.e_2 icon = this.icon;
                if (icon != null) {
                    K0_2.b(icon, this.label, null, 0L, composer, 0, 12);
                }
                break;
            }
        }
    }

    @Override // w3.e_2
    public final Object j(Object composerArg, Object changedArg) {
        n_2 unitValue = n_2.a;
        switch (this.kind) {
            case 0:
                // Both kinds make the same call, and invoke$renderIcon switches on kind again.
                invoke$renderIcon((Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
            default:
                invoke$renderIcon((Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }
}
