package app.ui.screens;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Applies visible to the state in a single step. A PullToRefreshState that is not a PullToRefreshStateImpl makes the cast fail.
 */
public final class AnimateVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean visible;
    public final PullToRefreshState state;

    public AnimateVisibilityCoroutine(boolean visible, PullToRefreshState state, Continuation continuation) {
        super(2, continuation);
        this.visible = visible;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnimateVisibilityCoroutine coroutine = (AnimateVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimateVisibilityCoroutine(this.visible, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean visibleValue = this.visible;
        PullToRefreshState stateValue = this.state;
        // The order mirrors on hide: e goes true before d moves to a, and d returns to 0 before e
        // goes false.
        if (visibleValue) {
            PullToRefreshStateImpl sliderState = (PullToRefreshStateImpl) stateValue;
            Boolean trueValue = Boolean.TRUE;
            sliderState.e.setValue(trueValue);
            sliderState.d.h(sliderState.a);
        } else {
            PullToRefreshStateImpl sliderState = (PullToRefreshStateImpl) stateValue;
            sliderState.d.h(0.0F);
            Boolean falseValue = Boolean.FALSE;
            sliderState.e.setValue(falseValue);
        }
        return Unit.INSTANCE;
    }
}
