/*
 * Runs a one-shot coroutine body that switches a PullToRefreshState on or off from a captured
 * flag. invoke builds a fresh instance through create, bound to the given continuation, and calls
 * invokeSuspend on it directly with Unit as the result.
 */
package app.ui.screens;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Applies visible to the pull-to-refresh state in a single step.
 */
public final class AnimateVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean visible;
    public final PullToRefreshState state;

    public AnimateVisibilityCoroutine(boolean visible, PullToRefreshState state, Continuation continuation) {
        super(2, continuation);
        this.visible = visible;
        this.state = state;
    }

    /**
     * The value from invokeSuspend is dropped and Unit is returned. That is sound only because the
     * body never suspends.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        AnimateVisibilityCoroutine coroutine = (AnimateVisibilityCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * Copies both captured fields into the new instance. The scope argument is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnimateVisibilityCoroutine(this.visible, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before the state is touched.
        ResultKt.throwOnFailure(result);
        boolean visibleValue = this.visible;
        PullToRefreshState stateValue = this.state;
        // Shown: the state starts refreshing; hidden: it ends.
        if (visibleValue) {
            stateValue.startRefresh();
        } else {
            stateValue.endRefresh();
        }
        return Unit.INSTANCE;
    }
}
