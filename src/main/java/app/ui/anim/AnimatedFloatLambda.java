/*
 * Function1 adapter around a Compose State whose behavior is chosen by caseId. Case 0 copies the
 * state's number into a graphics layer's alpha. Every other case treats the state's value as a
 * Function1 and forwards the argument to it. The State is read inside invoke, so each call sees
 * its current value rather than one taken at construction.
 */
package app.ui.anim;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimatedFloatLambda extends Lambda implements Function1 {
    public final int caseId;
    public final State transition;

    public AnimatedFloatLambda(State transition, int caseId) {
        super(1);
        this.caseId = caseId;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        State transition = this.transition;
        switch (caseId) {
            case 0: {
                GraphicsLayerScope layer = (GraphicsLayerScope) arg;
                float alpha = ((Number) transition.getValue()).floatValue();
                ((ReusableGraphicsLayerScope) layer).setAlpha(alpha);
                return unit;
            }
            case 1: {
                float value = ((Number) arg).floatValue();
                ((Function1) transition.getValue()).invoke(value);
                return unit;
            }
            case 2: {
                float value = ((Number) arg).floatValue();
                // Only case 2 returns the callee's result, cast to Float; the other cases discard
                // it and return Unit.
                return (Float) ((Function1) transition.getValue()).invoke(value);
            }
            default: {
                ((Function1) transition.getValue()).invoke(arg);
                return unit;
            }
        }
    }
}
