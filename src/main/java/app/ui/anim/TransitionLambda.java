package app.ui.anim;

import r.u0_2;
import r.v0_2;

public final class TransitionLambda extends x3.i_2 implements w3.c_2 {
    public final int caseId;
    public final u0_2 labelBuilder;

    public TransitionLambda(u0_2 var1, int var2) {
        this.caseId = var2;
        this.labelBuilder = var1;
        super(1);
    }

    /**
     * Case 0 yields true when the argument differs from labelBuilder.c's current value. Any id
     * other than 0 or 1 builds v0_2 with 1.
     */
    @Override
    public final Object k(Object var1) {
        int caseId = this.caseId;
        switch (caseId) {
            case 0:
                return !k3.l_2.C(var1, this.labelBuilder.c.getValue());
            case 1:
                return new v0_2(this.labelBuilder, 0);
            default:
                return new v0_2(this.labelBuilder, 1);
        }
    }
}
