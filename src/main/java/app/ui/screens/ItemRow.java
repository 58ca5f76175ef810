package app.ui.screens;

import D.M_2;

import M.h0_2;
import M.m1_2;

import app.ui.ComposeUtils;

import app.ui.theme.ThemeProvider;

import java.util.List;

/**
 * Renders items[index] as a TagChip whose selected flag comes from selectedItemsState.
 */
public final class ItemRow extends x3.i_2 implements w3.g_2 {
    public final List items;
    public final h0_2 selectedItemsState;
    public final boolean enabled;

    public ItemRow(List items, h0_2 selectedItemsState, boolean enabled) {
        this.items = items;
        this.selectedItemsState = selectedItemsState;
        this.enabled = enabled;
        super(4);
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        w.b_2 scope = (w.b_2) obj;
        int index = ((Number) obj2).intValue();
        M.m_2 composer = (M.m_2) obj3;
        int changed = ((Number) obj4).intValue();
        int bits;
        // Fills unset bits: 4 or 2 for scope, then 32 or 16 for index. For example, changed 128
        // with both unchanged gives 128|2|16 = 146, which with B() true skips to P().
        if ((changed & 0xe) == 0) {
            bits = (((M.q_2) composer).g(scope) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }
        M.q_2 impl;
        if ((((changed & 0x70) == 0 ? bits | (((M.q_2) composer).e(index) ? 32 : 16) : bits) & 0x2db) == 146
                && (impl = (M.q_2) composer).B()) {
            impl.P();
        } else {
            // index must be below items.size().
            String item = (String) this.items.get(index);
            M.q_2 composerImpl = (M.q_2) composer;
            composerImpl.U(575534569);
            m1_2 selected = this.selectedItemsState;
            boolean contains = ((List) selected.getValue()).contains(item);
            Y.q_2 modifier = androidx.compose.foundation.layout.a_2.m(Y.n_2.b, ThemeProvider.current(composerImpl).padding)
                    .g(androidx.compose.foundation.layout.c_2.a);
            // A selected chip stays enabled even when enabled is false.
            boolean rowEnabled = this.enabled || contains;
            composerImpl.U(575534988);
            boolean changedState = composerImpl.h(contains) | composerImpl.g(selected) | composerImpl.g(item);
            Object onClick = composerImpl.K();
            // Rebuilt when contains, the state or the item changes, so the handler never keeps an
            // old selection flag.
            if (changedState || onClick == M.l_2.i) {
                onClick = new M_2(contains, selected, item, 2);
                composerImpl.g0(onClick);
            }
            w3.a_2 onClickAction = (w3.a_2) onClick;
            composerImpl.t(false);
            ComposeUtils.TagChip(item, onClickAction, modifier, rowEnabled, contains, 0.85F, null, composerImpl, 196608, 64);
            composerImpl.t(false);
        }
        return m3.n_2.a;
    }
}
