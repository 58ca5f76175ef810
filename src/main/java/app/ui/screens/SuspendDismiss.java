package app.ui.screens;

import G3.z_2;

/**
 * Calls onFinish once unless keepOpen is true. The body has no suspension point, so j runs it to
 * completion in one pass.
 */
public final class SuspendDismiss extends s3.i_2 implements w3.e_2 {
    public final boolean keepOpen;
    public final w3.a_2 onFinish;

    public SuspendDismiss(boolean keepOpen, w3.a_2 onFinish, q3.e_2 continuation) {
        this.keepOpen = keepOpen;
        this.onFinish = onFinish;
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        SuspendDismiss suspendDismiss = (SuspendDismiss) r((z_2) obj, (q3.e_2) obj2);
        m3.n_2 unitValue = m3.n_2.a;
        suspendDismiss.t(unitValue);
        return unitValue;
    }

    @Override
    public final q3.e_2 r(Object obj, q3.e_2 continuation) {
        return new SuspendDismiss(this.keepOpen, this.onFinish, continuation);
    }

    @Override
    public final Object t(Object obj) {
        f3.i_2.R(obj);
        if (!this.keepOpen) {
            this.onFinish.c();
        }
        return m3.n_2.a;
    }
}
