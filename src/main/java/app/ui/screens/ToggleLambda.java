package app.ui.screens;

import J.f0_2;

import app.ui4.L_2;

public final class ToggleLambda extends x3.i_2 implements w3.e_2 {
    public final boolean enabled;
    public final w3.a_2 onToggle;
    public final boolean selected;

    public ToggleLambda(boolean enabled, w3.a_2 onToggle, boolean selected) {
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.selected = selected;
        super(2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        M.m_2 composer = (M.m_2) obj;
        M.q_2 impl;
        // Same skip rule as the other bodies: low bits equal to 2 under mask 0xb, plus B() true,
        // means only P() runs.
        if ((((Number) obj2).intValue() & 0xb) == 2 && (impl = (M.q_2) composer).B()) {
            impl.P();
        } else {
            M.q_2 composerImpl = (M.q_2) composer;
            composerImpl.U(292340115);
            w3.a_2 onToggleValue = this.onToggle;
            boolean changed = composerImpl.g(onToggleValue);
            Object toggle = composerImpl.K();
            // The L_2 wrapper is rebuilt only when onToggle changes or the slot is empty, so the
            // same callback keeps the same wrapper.
            if (changed || toggle == M.l_2.i) {
                toggle = new L_2(onToggleValue, 3);
                composerImpl.g0(toggle);
            }
            w3.c_2 onToggleCallback = (w3.c_2) toggle;
            composerImpl.t(false);
            f0_2.a(enabled, onToggleCallback, null, selected, null, null, composerImpl, 0, 52);
        }
        return m3.n_2.a;
    }
}
