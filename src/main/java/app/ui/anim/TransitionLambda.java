/*
 * Function1 over a stored Transition whose result depends on caseId. Case 0 answers whether the
 * argument differs from the value read through the transition's c field. Other ids wrap the
 * transition in a new v0_2 tagged 0 or 1.
 */
package app.ui.anim;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r.v0_2;

public final class TransitionLambda extends Lambda implements Function1 {
    public final int caseId;
    public final Transition labelBuilder;

    public TransitionLambda(Transition var1, int var2) {
        super(1);
        this.caseId = var2;
        this.labelBuilder = var1;
    }

    @Override
    public final Object invoke(Object var1) {
        int caseId = this.caseId;
        switch (caseId) {
            case 0:
                // Example: if c holds A, invoke(A) gives false and invoke(B) gives true; the
                // Boolean is boxed as the Object result.
                return !Intrinsics.areEqual(var1, this.labelBuilder.c.getValue());
            case 1:
                return new v0_2(this.labelBuilder, 0);
            default:
                return new v0_2(this.labelBuilder, 1);
        }
    }
}
