package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged one-argument lambda; kind 3 is the checkbox's onCheckedChange, which ignores the new value
 * and calls onToggle.
 */
public final class CheckedChangeLambda extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public CheckedChangeLambda(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }
}
