/*
 * Coroutine body that sends EventAction.INSTANCE to onAction once per run. invoke builds a fresh
 * instance through create, carrying over onAction, and runs invokeSuspend at once; nothing
 * suspends, so it completes on its first resume.
 */
package app.profile;

import app.actions.EventAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileEventEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onAction;

    public ProfileEventEffect(Function1 onAction, Continuation continuation) {
        super(2, continuation);
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ProfileEventEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new ProfileEventEffect(this.onAction, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, and onAction is then not called.
        ResultKt.throwOnFailure(result);
        this.onAction.invoke(EventAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
