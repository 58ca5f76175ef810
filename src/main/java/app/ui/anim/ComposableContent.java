package app.ui.anim;

import D.m0_2;
import D.n0_2;

import J.C3_2;
import J.a1_2;
import J.l3_2;
import J.o3_2;

import M.M0_2;
import M.h0_2;
import M.p1_2;
import M.s0_2;

import U1.Q0_2;

import android.content.Context;

import app.ui.ComposeUtils;

import e4.CursorQueries;

import java.util.List;

import r.q0_2;
import r.u0_2;
import r.y0_2;
import r.z0_2;

import rust.nostr.protocol.d0_2;

import s.W_2;

import app.ui.content.e0_2;
import app.ui.content.f0_2;

/**
 * Composable lambda that dispatches on {@code caseId} to one of several composable bodies.
 */
public final class ComposableContent extends x3.i_2 implements w3.e_2 {
    public final int caseId;
    public final Object items;
    public final Object first;
    public final Object second;
    public final Object onClick;

    /**
     * Slots are untyped and renderCase casts them per caseId, so the argument order must fit the
     * case used.
     */
    public ComposableContent(Object var1, Object var2, Object var3, Object var4, int var5) {
        super(2);
        this.caseId = var5;
        this.items = var1;
        this.first = var2;
        this.second = var3;
        this.onClick = var4;
    }

    /**
     * The skip test masks changed with 0xb in every case except case 1, which uses 3. A result of
     * 2 with B() true calls P() and draws nothing.
     */
    public final void renderCase(M.m_2 composer, int changed) {
        Y.i_2 topStart = Y.b_2.i;
        E.a_2 empty = M.l_2.i;
        Integer zero = 0;
        float one = 1.0F;
        Y.n_2 modifierRoot = Y.n_2.b;
        int caseId = this.caseId;
        Object items = this.items;
        Object onClick = this.onClick;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0: {
                if ((changed & 0xb) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                u0_2 transition = (u0_2) items;
                f_2 specFactory = new f_2(1, (r.D_2) first);
                M.q_2 composerImpl = (M.q_2) composer;
                composerImpl.U(-1338768149);
                y0_2 converter = z0_2.a;
                composerImpl.U(-142660079);
                Object initial = transition.b();
                composerImpl.U(-438678252);
                // Alpha is 1.0 when the state equals second and 0.0 otherwise. With second "A",
                // initial "A" and target "B", it animates from 1.0 to 0.0.
                float initialAlpha = k3.l_2.C(initial, second) ? 1.0F : 0.0F;
                composerImpl.t(false);
                Float initialValue = initialAlpha;
                Object target = transition.c.getValue();
                composerImpl.U(-438678252);
                float targetAlpha = !k3.l_2.C(target, second) ? 0.0F : one;
                composerImpl.t(false);
                q0_2 alpha = r.e_2.j(transition, initialValue, targetAlpha, (r.D_2) specFactory.i(transition.c(), composerImpl, zero), converter, composerImpl);
                composerImpl.t(false);
                composerImpl.t(false);
                composerImpl.U(-928915735);
                boolean alphaChanged = composerImpl.g(alpha);
                Object remembered = composerImpl.K();
                // Rebuilt only when g reports alpha changed or the slot is empty, so the layer
                // block keeps its identity across recompositions.
                if (alphaChanged || remembered == empty) {
                    remembered = new AnimatedFloatLambda(alpha, 0);
                    composerImpl.g0(remembered);
                }
                w3.c_2 layerBlock = (w3.c_2) remembered;
                composerImpl.t(false);
                Y.q_2 layerModifier = androidx.compose.ui.graphics.a_2.k(modifierRoot, layerBlock);
                w3.f_2 content = (w3.f_2) onClick;
                composerImpl.U(733328855);
                q0.J_2 measurePolicy = v.r_2.c(topStart, false, composerImpl);
                composerImpl.U(-1323940314);
                int hash = composerImpl.P;
                s0_2 locals = composerImpl.p();
                s0.j_2 nodeFactory = s0.k_2.b;
                U.b_2 skippableContent = androidx.compose.ui.layout.a_2.i(layerModifier);
                // When composerImpl.a is not an M.d_2, S() runs and throw null ends the call, so
                // nothing below runs.
                if (!(composerImpl.a instanceof M.d_2)) {
                    J.z0_2.S();
                    throw null;
                }
                composerImpl.X();
                // O picks between o(nodeFactory) and j0(). j3.M_2.l below runs only when O is set
                // or K() differs from hash.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                J.z0_2.s0(composerImpl, measurePolicy, s0.k_2.e);
                J.z0_2.s0(composerImpl, locals, s0.k_2.d);
                s0.i_2 setHash = s0.k_2.f;
                if (composerImpl.O || !k3.l_2.C(composerImpl.K(), hash)) {
                    j3.M_2.l(hash, composerImpl, hash, setHash);
                }
                skippableContent.i(new M0_2(composerImpl), composerImpl, zero);
                composerImpl.U(2058660585);
                // content receives second, the same value the alpha compares against.
                content.i(second, composerImpl, zero);
                j3.M_2.p(composerImpl, false, true, false, false);
                return;
            }
            case 1: {
                if ((changed & 3) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // a1_2.b goes into the second argument only when first is non-null, and into the
                // fourth only when second is non-null; otherwise those arguments are 0.
                Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(((f0_2) (e0_2) items).a(modifierRoot, 1.0F, true),
                        (w3.e_2) first != null ? a1_2.b : 0, 0.0F, (w3.e_2) second != null ? a1_2.b : 0, 0.0F, 10);
                w3.e_2 content = (w3.e_2) onClick;
                M.q_2 composerImpl = (M.q_2) composer;
                composerImpl.U(733328855);
                q0.J_2 measurePolicy = v.r_2.c(topStart, false, composerImpl);
                composerImpl.U(-1323940314);
                int hash = composerImpl.P;
                s0_2 locals = composerImpl.p();
                s0.j_2 nodeFactory = s0.k_2.b;
                U.b_2 skippableContent = androidx.compose.ui.layout.a_2.i(paddedModifier);
                if (!(composerImpl.a instanceof M.d_2)) {
                    J.z0_2.S();
                    throw null;
                }
                composerImpl.X();
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                J.z0_2.s0(composerImpl, measurePolicy, s0.k_2.e);
                J.z0_2.s0(composerImpl, locals, s0.k_2.d);
                s0.i_2 setHash = s0.k_2.f;
                if (composerImpl.O || !k3.l_2.C(composerImpl.K(), hash)) {
                    j3.M_2.l(hash, composerImpl, hash, setHash);
                }
                skippableContent.i(new M0_2(composerImpl), composerImpl, zero);
                composerImpl.U(2058660585);
                content.j(composerImpl, zero);
                // These four calls run in the order false, true, false, false, the same flags case
                // 0 passes to j3.M_2.p. Keep them paired with the U calls above.
                composerImpl.t(false);
                composerImpl.t(true);
                composerImpl.t(false);
                composerImpl.t(false);
                return;
            }
            case 2:
                if ((changed & 0xb) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Slots are forwarded with tag 4, and onClick is cast to z.H here rather than
                // treated as a callback.
                x3.h_2.b(androidx.compose.foundation.layout.c_2.c, null, null, false, null, null, null, false,
                        new r.a_2((List) items, (z.H) first, (List) second, (z.H) onClick, 4), composer, 6, 254);
                return;
            case 3: {
                if ((changed & 0xb) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                M.q_2 composerImpl = (M.q_2) composer;
                composerImpl.U(-1771801997);
                V1.a_2 entry = (V1.a_2) items;
                boolean entryChanged = composerImpl.g(entry);
                Object remembered = composerImpl.K();
                // The encoded key is recomputed only when entry changes or the slot is empty.
                if (entryChanged || remembered == empty) {
                    d0_2 key = entry.a();
                    remembered = Q0_2.m(key.a());
                    composerImpl.g0(remembered);
                }
                String encodedKey = (String) remembered;
                composerImpl.t(false);
                String title;
                // Only V1.f_2 and V1.d_2 have titles. Any other entry closes its group and throws
                // M1.c_2.
                if (entry instanceof V1.f_2) {
                    composerImpl.U(-1771801829);
                    title = k3.l_2.v1(2131689574, composerImpl);
                    composerImpl.t(false);
                } else {
                    if (!(entry instanceof V1.d_2)) {
                        composerImpl.U(-1771806073);
                        composerImpl.t(false);
                        throw new M1.c_2();
                    }
                    composerImpl.U(-1771801746);
                    title = k3.l_2.v1(2131689551, composerImpl);
                    composerImpl.t(false);
                }
                w3.c_2 onAction = (w3.c_2) second;
                CursorQueries.e(title, encodedKey, y2.c_2.i, new W_2(onAction, 21, entry),
                        J.z0_2.D(composerImpl, -227351165, new x.h_2(entry, (b.m_2) onClick, onAction, 9)), composerImpl, 24960, 0);
                // Only V1.d_2 entries get the dialog row.
                if (entry instanceof V1.d_2) {
                    composerImpl.U(-1771801211);
                    Object rememberedState = composerImpl.K();
                    // Created only when the slot is empty, so showDialog starts false once and
                    // keeps its value across recompositions.
                    if (rememberedState == empty) {
                        rememberedState = J.z0_2.l0(Boolean.FALSE, p1_2.a);
                        composerImpl.g0(rememberedState);
                    }
                    h0_2 showDialog = (h0_2) rememberedState;
                    composerImpl.t(false);
                    String rowTitle = k3.l_2.v1(2131689820, composerImpl);
                    String rowSubtitle = k3.l_2.v1(2131689530, composerImpl);
                    composerImpl.U(-1771800968);
                    Object rememberedOpen = composerImpl.K();
                    // onOpen and onDismiss are built once from showDialog with tags 8 and 9. Only
                    // onConfirm is rebuilt when onAction changes.
                    if (rememberedOpen == empty) {
                        rememberedOpen = new D.m_2(showDialog, 8);
                        composerImpl.g0(rememberedOpen);
                    }
                    w3.a_2 onOpen = (w3.a_2) rememberedOpen;
                    composerImpl.t(false);
                    CursorQueries.f(rowTitle, rowSubtitle, null, null, onOpen, null, composerImpl, 24576, 44);
                    // The dialog is composed only while showDialog holds true.
                    if ((Boolean) showDialog.getValue()) {
                        List list = (List) first;
                        composerImpl.U(-1771800821);
                        boolean actionChanged = composerImpl.g(onAction);
                        Object rememberedConfirm = composerImpl.K();
                        if (actionChanged || rememberedConfirm == empty) {
                            rememberedConfirm = new s0.d0_2(16, onAction);
                            composerImpl.g0(rememberedConfirm);
                        }
                        w3.a_2 onConfirm = (w3.a_2) rememberedConfirm;
                        composerImpl.t(false);
                        composerImpl.U(-1771800769);
                        Object rememberedDismiss = composerImpl.K();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new D.m_2(showDialog, 9);
                            composerImpl.g0(rememberedDismiss);
                        }
                        w3.a_2 onDismiss = (w3.a_2) rememberedDismiss;
                        composerImpl.t(false);
                        CursorQueries.M(list, onConfirm, onDismiss, composerImpl, 392);
                    }
                }
                return;
            }
            case 4: {
                if ((changed & 0xb) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                Y.q_2 fieldModifier = androidx.compose.ui.focus.a_2.j(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.a,
                        y2.d_2.a), (c0.l_2) items);
                h0_2 textState = (h0_2) first;
                String value = (String) textState.getValue();
                o3_2 defaults = o3_2.a;
                long color;
                // Both color arguments take the same value, e0.r_2.h.
                long otherColor = color = e0.r_2.h;
                l3_2 colors = o3_2.d(0L, 0L, color, otherColor, composer, 2147477503);
                n0_2 keyboardOptions = new n0_2(2, 3, 17);
                w3.c_2 onChange = (w3.c_2) second;
                // keyboardActions is built fresh on every composition; only onValueChange is
                // cached. onClick is cast to Context here.
                m0_2 keyboardActions = new m0_2(null, new b.g_2(onChange, textState, (Context) onClick, 22), 47);
                M.q_2 composerImpl = (M.q_2) composer;
                composerImpl.U(45964662);
                boolean callbackChanged = composerImpl.g(onChange);
                Object remembered = composerImpl.K();
                // Rebuilt when onChange changes or the slot is empty, so the field gets a callback
                // bound to the current onChange and textState.
                if (callbackChanged || remembered == empty) {
                    remembered = new D.q_2(onChange, textState);
                    composerImpl.g0(remembered);
                }
                w3.c_2 onValueChange = (w3.c_2) remembered;
                composerImpl.t(false);
                C3_2.b(value, onValueChange, fieldModifier, false, false, null, null, C2.b_2.a, null, null, null, null, null, false,
                        null, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors, composerImpl, 12582912, 12582912, 0, 3964792);
                return;
            }
            default:
                if ((changed & 0xb) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Reads the current value of the three states in first, second and onClick each
                // time, and items is cast to the callback.
                ComposeUtils.w0((List) ((h0_2) first).getValue(), (List) ((h0_2) second).getValue(), (List) ((h0_2) onClick).getValue(),
                        (w3.c_2) items, composer, 584);
                return;
        }
    }

    @Override
    public final Object j(Object var1, Object var2) {
        int caseId = this.caseId;
        int var3 = ((Number) var2).intValue();
        m3.n_2 unit = m3.n_2.a;
        switch (caseId) {
            case 4:
                M.m_2 var9 = (M.m_2) var1;
                this.renderCase(var9, var3);
                return unit;
            case 3:
                M.m_2 var8 = (M.m_2) var1;
                this.renderCase(var8, var3);
                return unit;
            case 2:
                M.m_2 var7 = (M.m_2) var1;
                this.renderCase(var7, var3);
                return unit;
            case 1:
                M.m_2 var5 = (M.m_2) var1;
                this.renderCase(var5, var3);
                return unit;
            case 0:
                M.m_2 var4 = (M.m_2) var1;
                this.renderCase(var4, var3);
                return unit;
            default:
                M.m_2 var6 = (M.m_2) var1;
                this.renderCase(var6, var3);
                return unit;
        }
    }
}
