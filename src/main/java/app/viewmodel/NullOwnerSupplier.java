package app.viewmodel;

import x3.i_2;

/**
 * Supplies `null` as the default value when no owner has been provided.
 */
public final class NullOwnerSupplier extends i_2 implements w3.a_2 {
    /**
     * Shared instance; c always returns null, and 0 matches its zero arguments.
     */
    public static final NullOwnerSupplier INSTANCE = new NullOwnerSupplier(0);

    public NullOwnerSupplier(int i) {
        super(i);
    }

    @Override
    public final Object c() {
        return null;
    }
}
