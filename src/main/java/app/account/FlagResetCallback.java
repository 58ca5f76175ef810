/*
 * One-argument Kotlin callback that ignores its argument, clears one flag on a ScreenState and
 * returns Unit. The kind chosen at construction selects the flag: 0 clears isRefreshing, and any
 * other value clears isLoading.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagResetCallback extends Lambda implements Function1 {

    public final int kind;

    public final ScreenState state;

    @Override
    public final Object invoke(Object throwable) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ScreenState state = this.state;
        // Both switches read the same kind field, so the result depends only on its value. For
        // example, kind 0 sets isRefreshing to false and kind 3 sets isLoading to false.
        switch (this.kind) {
            case 0:
                switch (kind) {
                    case 0:
                        state.isRefreshing.setValue(Boolean.FALSE);
                        return unit;
                    default:
                        state.isLoading.setValue(Boolean.FALSE);
                        return unit;
                }
            default:
                switch (kind) {
                    case 0:
                        state.isRefreshing.setValue(Boolean.FALSE);
                        return unit;
                    default:
                        state.isLoading.setValue(Boolean.FALSE);
                        return unit;
                }
        }
    }

    public FlagResetCallback(ScreenState state, int kind) {
        // Arity 1 marks this to Kotlin's Lambda base as a single-argument function.
        super(1);
        this.kind = kind;
        this.state = state;
    }
}
