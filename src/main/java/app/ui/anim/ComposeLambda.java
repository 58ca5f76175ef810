package app.ui.anim;

import J.a1_2;

import M.h0_2;

import app.ui.ComposeUtils;

import e4.CursorQueries;

import r.X_2;
import r.u0_2;

import s.W0_2;

/**
 * Composable lambda that dispatches on {@code caseId} to one of several composable calls.
 */
public final class ComposeLambda extends x3.i_2 implements w3.e_2 {
    public final int caseId;
    public final Object modifier;
    public final Object animationSpec;
    public final Object label;
    public final Object targetState;
    public final m3.a_2 transitionSpec;
    public final int contentAlignment;
    public final int contentScale;

    /**
     * Always sets caseId 5. renderCase then reads modifier as f3.i_2, animationSpec and label as
     * String, and targetState and transitionSpec as w3.a_2.
     */
    public ComposeLambda(f3.i_2 var1, String var2, String var3, w3.a_2 var4, w3.a_2 var5, int var6, int var7) {
        super(2);
        this.caseId = 5;
        this.modifier = var1;
        this.animationSpec = var2;
        this.label = var3;
        this.targetState = var4;
        this.transitionSpec = var5;
        this.contentAlignment = var6;
        this.contentScale = var7;
    }

    /**
     * Serves cases 0 and 1. text lands in animationSpec, which case 0 casts to String and case 1
     * to w3.c_2, so text must match the case.
     */
    public ComposeLambda(Object target, Y.q_2 layoutModifier, r.D_2 spec, Object text, w3.f_2 content, int changed, int defaults, int caseId) {
        super(2);
        this.caseId = caseId;
        this.modifier = target;
        this.label = layoutModifier;
        this.targetState = spec;
        this.animationSpec = text;
        this.transitionSpec = content;
        this.contentAlignment = changed;
        this.contentScale = defaults;
    }

    /**
     * Serves cases 3, 4 and any other id. Each case casts the slots differently, so the argument
     * types must fit the case passed.
     */
    public ComposeLambda(String text, Object first, Object second, Object third, m3.a_2 content, int changed, int defaults, int caseId) {
        super(2);
        this.caseId = caseId;
        this.animationSpec = text;
        this.modifier = first;
        this.label = second;
        this.targetState = third;
        this.transitionSpec = content;
        this.contentAlignment = changed;
        this.contentScale = defaults;
    }

    /**
     * Always sets caseId 2, in the slot layout that case 2 casts back.
     */
    public ComposeLambda(X_2 first, h0_2 state, W0_2 third, Y.q_2 layoutModifier, w3.f_2 content, int changed, int defaults) {
        super(2);
        this.caseId = 2;
        this.modifier = first;
        this.targetState = state;
        this.animationSpec = third;
        this.label = layoutModifier;
        this.transitionSpec = content;
        this.contentAlignment = changed;
        this.contentScale = defaults;
    }

    /**
     * Field names do not describe every case, because each case casts the same slots to its own
     * types. An id outside 0 to 5 takes the default branch.
     */
    public final void renderCase(M.m_2 composer, int changed) {
        int caseId = this.caseId;
        Object modifier = this.modifier;
        int contentAlignment = this.contentAlignment;
        m3.a_2 transitionSpec = this.transitionSpec;
        Object targetState = this.targetState;
        Object label = this.label;
        Object animationSpec = this.animationSpec;
        switch (caseId) {
            case 0:
                // The low bit of contentAlignment is forced on before M.s_2.m, so 6 becomes 7 and
                // 7 stays 7. contentScale passes through unchanged.
                e3.r_2.e(modifier, (Y.q_2) label, (r.D_2) targetState, (String) animationSpec, (w3.f_2) transitionSpec, composer, M.s_2.m(contentAlignment | 1), this.contentScale);
                return;
            case 1:
                e3.r_2.f((u0_2) modifier, (Y.q_2) label, (r.D_2) targetState, (w3.c_2) animationSpec, (w3.f_2) transitionSpec, composer, M.s_2.m(contentAlignment | 1), this.contentScale);
                return;
            case 2:
                a1_2.a((X_2) modifier, (h0_2) targetState, (W0_2) animationSpec, (Y.q_2) label, (w3.f_2) transitionSpec, composer, M.s_2.m(contentAlignment | 1), this.contentScale);
                return;
            case 3:
                CursorQueries.d((String) animationSpec, (w3.e_2) modifier, (w3.e_2) label, (String) targetState, (w3.a_2) transitionSpec, composer, M.s_2.m(contentAlignment | 1), this.contentScale);
                return;
            case 4:
                CursorQueries.e((String) animationSpec, (String) modifier, (i0.e_2) label, (w3.a_2) targetState, (w3.e_2) transitionSpec, composer, M.s_2.m(contentAlignment | 1), this.contentScale);
                return;
            case 5:
                CursorQueries.g((f3.i_2) modifier, (String) animationSpec, (String) label, (w3.a_2) targetState, (w3.a_2) transitionSpec, composer, M.s_2.m(contentAlignment | 1), this.contentScale);
                return;
            default:
                ComposeUtils.showLabeledRow((String) animationSpec, (w3.c_2) modifier, (V1.c_2) label, (w3.e_2) targetState, (w3.e_2) transitionSpec, composer, M.s_2.m(contentAlignment | 1), this.contentScale);
                return;
        }
    }

    @Override
    public final Object j(Object var1, Object var2) {
        int caseId = this.caseId;
        M.m_2 var16 = (M.m_2) var1;
        int var15 = ((Number) var2).intValue();
        m3.n_2 unit = m3.n_2.a;
        switch (caseId) {
            case 5:
                this.renderCase(var16, var15);
                return unit;
            case 4:
                this.renderCase(var16, var15);
                return unit;
            case 3:
                this.renderCase(var16, var15);
                return unit;
            case 2:
                this.renderCase(var16, var15);
                return unit;
            case 1:
                this.renderCase(var16, var15);
                return unit;
            case 0:
                this.renderCase(var16, var15);
                return unit;
            default:
                this.renderCase(var16, var15);
                return unit;
        }
    }
}
