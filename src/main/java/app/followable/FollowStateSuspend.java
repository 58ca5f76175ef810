/*
 * Coroutine body that, once started, passes FollowSignal.a to onResult and completes. invoke
 * builds a fresh instance through create for the given continuation, then runs invokeSuspend on it
 * directly with Unit, so the work finishes before invoke returns.
 */
package app.followable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import U1.FollowSignal;

public final class FollowStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onResult;

    public FollowStateSuspend(Function1 $onResult, Continuation continuation) {
        super(2, continuation);
        this.onResult = $onResult;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if the resumed value is a failed Result; the Unit passed by invoke goes
        // straight through.
        ResultKt.throwOnFailure(p1);
        onResult.invoke(FollowSignal.a);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new FollowStateSuspend(this.onResult, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FollowStateSuspend lambda = (FollowStateSuspend) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

}
