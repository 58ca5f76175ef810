package app.ui.anim;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityLambda extends Lambda implements Function1 {
    public static final IdentityLambda INSTANCE = new IdentityLambda(1);

    public IdentityLambda(int var1) {
        super(var1);
    }

    /**
     * Returns its argument unchanged, so k(x) is x, null included.
     */
    @Override
    public final Object invoke(Object var1) {
        return var1;
    }
}
