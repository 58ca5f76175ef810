package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies `null` as the default value when no owner has been provided.
 */
public final class NullOwnerSupplier extends Lambda implements Function0 {
    /**
     * Shared instance; invoke always returns null, and 0 matches its zero arguments.
     */
    public static final NullOwnerSupplier INSTANCE = new NullOwnerSupplier(0);

    public NullOwnerSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
