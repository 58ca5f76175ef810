package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.activity.result.ActivityResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultLambda extends Lambda implements Function1 {
    /**
     * Shared instance. k casts its argument to ActivityResult and returns without using it.
     */
    public static final ResultLambda INSTANCE = new ResultLambda(1);

    public ResultLambda(int arity) {
        super(arity);
    }

    // Ignores the result.
    @Override // Function1
    public final Object invoke(Object resultArg) {
        Intrinsics.checkNotNullParameter((ActivityResult) resultArg, "it");
        return Unit.INSTANCE;
    }
}
