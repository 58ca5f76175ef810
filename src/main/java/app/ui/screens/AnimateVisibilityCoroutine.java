package app.ui.screens;

import G3.z_2;

/**
 * Applies visible to the state in a single step. A K.l_2 that is not a K.q_2 makes the cast fail.
 */
public final class AnimateVisibilityCoroutine extends s3.i_2 implements w3.e_2 {
    public final boolean visible;
    public final K.l_2 state;

    public AnimateVisibilityCoroutine(boolean visible, K.l_2 state, q3.e_2 continuation) {
        this.visible = visible;
        this.state = state;
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        AnimateVisibilityCoroutine coroutine = (AnimateVisibilityCoroutine) r((z_2) obj, (q3.e_2) obj2);
        m3.n_2 unitValue = m3.n_2.a;
        coroutine.t(unitValue);
        return unitValue;
    }

    @Override
    public final q3.e_2 r(Object obj, q3.e_2 continuation) {
        return new AnimateVisibilityCoroutine(this.visible, this.state, continuation);
    }

    @Override
    public final Object t(Object obj) {
        f3.i_2.R(obj);
        boolean visibleValue = this.visible;
        K.l_2 stateValue = this.state;
        // The order mirrors on hide: e goes true before d moves to a, and d returns to 0 before e
        // goes false.
        if (visibleValue) {
            K.q_2 sliderState = (K.q_2) stateValue;
            Boolean trueValue = Boolean.TRUE;
            sliderState.e.setValue(trueValue);
            sliderState.d.h(sliderState.a);
        } else {
            K.q_2 sliderState = (K.q_2) stateValue;
            sliderState.d.h(0.0F);
            Boolean falseValue = Boolean.FALSE;
            sliderState.e.setValue(falseValue);
        }
        return m3.n_2.a;
    }
}
