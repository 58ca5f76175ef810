/*
 * Coroutine body that passes UnfollowSignal.a to onResult and finishes. invoke creates a copy
 * through create with the given continuation and runs invokeSuspend on it at once with Unit, so
 * onResult runs before invoke returns.
 */
package app.followable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import U1.UnfollowSignal;

public final class UnfollowStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 onResult;

    public UnfollowStateSuspend(Function1 $onResult, Continuation continuation) {
        super(2, continuation);
        this.onResult = $onResult;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Throws the stored exception when resumed with a failed Result; Unit passes through.
        ResultKt.throwOnFailure(p1);
        this.onResult.invoke(UnfollowSignal.a);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new UnfollowStateSuspend(this.onResult, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast of p1 to CoroutineScope throws ClassCastException for any other type, even
        // though create ignores p1.
        UnfollowStateSuspend lambda = (UnfollowStateSuspend) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
