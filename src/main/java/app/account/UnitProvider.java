package app.account;

import functions.Callback2;
import lambdas.FunctionImpl;
import units.UnitValue;

/**
 * A callback with no arguments that always returns the shared UnitValue.
 */
public final class UnitProvider extends FunctionImpl implements Callback2 {

    public static final UnitProvider INSTANCE = new UnitProvider(0);

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }

    public UnitProvider(int i) {
        super(i);
    }
}
