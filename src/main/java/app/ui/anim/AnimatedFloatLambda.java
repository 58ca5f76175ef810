package app.ui.anim;

import M.m1_2;

public final class AnimatedFloatLambda extends x3.i_2 implements w3.c_2 {
    public final int caseId;
    public final m1_2 transition;

    public AnimatedFloatLambda(m1_2 var1, int var2) {
        this.caseId = var2;
        this.transition = var1;
        super(1);
    }

    @Override
    public final Object k(Object var1) {
        m3.n_2 unit = m3.n_2.a;
        int caseId = this.caseId;
        m1_2 transition = this.transition;
        switch (caseId) {
            case 0: {
                e0.w_2 layer = (e0.w_2) var1;
                // Read on each call rather than captured, so the layer gets transition's latest
                // value.
                float alpha = ((Number) transition.getValue()).floatValue();
                ((e0.F_2) layer).b(alpha);
                return unit;
            }
            case 1: {
                float value = ((Number) var1).floatValue();
                ((w3.c_2) transition.getValue()).k(value);
                return unit;
            }
            case 2: {
                float value = ((Number) var1).floatValue();
                // Only this case returns the callback result, which must be a Float or the cast
                // throws.
                return (Float) ((w3.c_2) transition.getValue()).k(value);
            }
            default: {
                long packed = ((d0.c_2) var1).a;
                ((w3.c_2) transition.getValue()).k(new d0.c_2(packed));
                return unit;
            }
        }
    }
}
