/*
 * A suspend body whose only state is two captured values. create copies them into a new instance
 * for each continuation, and invoke drives that copy directly rather than starting it as a
 * separate coroutine.
 */
package app.ui.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Calls onFinish once unless keepOpen is true. The body has no suspension point, so invoke runs it to
 * completion in one pass.
 */
public final class SuspendDismiss extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean keepOpen;
    public final Function0 onFinish;

    public SuspendDismiss(boolean keepOpen, Function0 onFinish, Continuation continuation) {
        super(2, continuation);
        this.keepOpen = keepOpen;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SuspendDismiss suspendDismiss = (SuspendDismiss) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        suspendDismiss.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * The scope argument is ignored. Only the captured flag and callback carry over.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendDismiss(this.keepOpen, this.onFinish, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed incoming result, so onFinish is not called in that case.
        ResultKt.throwOnFailure(result);
        if (!this.keepOpen) {
            this.onFinish.invoke();
        }
        return Unit.INSTANCE;
    }
}
