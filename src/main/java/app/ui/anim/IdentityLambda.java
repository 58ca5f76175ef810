package app.ui.anim;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityLambda extends Lambda implements Function1 {
    public static final IdentityLambda INSTANCE = new IdentityLambda(1);

    public IdentityLambda(int arity) {
        super(arity);
    }

    /**
     * Returns its argument unchanged, so invoke(x) is x, null included.
     */
    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
