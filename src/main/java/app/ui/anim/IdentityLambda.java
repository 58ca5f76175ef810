package app.ui.anim;

public final class IdentityLambda extends x3.i_2 implements w3.c_2 {
    public static final IdentityLambda INSTANCE = new IdentityLambda(1);

    public IdentityLambda(int var1) {
        super(var1);
    }

    /**
     * Returns its argument unchanged, so k(x) is x, null included.
     */
    @Override
    public final Object k(Object var1) {
        return var1;
    }
}
