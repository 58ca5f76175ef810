package app.ui.screens;

import G3.z_2;

import J.z0_2;

import M.f0_2;
import M.h0_2;
import M.m1_2;
import M.o0_2;
import M.p1_2;

import app.events.EventSaver;

import app.ui.components.CursorQueries;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import r.P_2;

import s.W_2;

import w.H;

/**
 * Screen body: an optional loading indicator, an optional empty message, the list, then a
 * scroll-to-top button when three states agree.
 */
public final class ScreenContent extends x3.i_2 implements w3.e_2 {
    public final H listState;
    public final m1_2 isLoading;
    public final m1_2 showLoading;
    public final m1_2 itemsState;
    public final List entries;
    public final w3.e_2 rowContent;
    public final m1_2 selection;
    public final w3.a_2 onSelect;
    public final w3.c_2 headerBuilder;
    public final w3.a_2 onRefresh;
    public final z_2 scope;

    public ScreenContent(H listState, m1_2 isLoading, h0_2 showLoading, h0_2 itemsState, List entries, w3.e_2 rowContent, o0_2 selection, w3.a_2 onSelect, w3.c_2 headerBuilder, w3.a_2 onRefresh,
            z_2 scope) {
        this.listState = listState;
        this.isLoading = isLoading;
        this.showLoading = showLoading;
        this.itemsState = itemsState;
        this.entries = entries;
        this.rowContent = rowContent;
        this.selection = selection;
        this.onSelect = onSelect;
        this.headerBuilder = headerBuilder;
        this.onRefresh = onRefresh;
        this.scope = scope;
        super(2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        M.m_2 composer = (M.m_2) obj;
        M.q_2 impl;
        // With mask 0xb, obj2 of 2 or 6 gives 2. If B() is also true, only P() runs and nothing
        // below is emitted.
        if ((((Number) obj2).intValue() & 0xb) == 2 && (impl = (M.q_2) composer).B()) {
            impl.P();
        } else {
            M.q_2 composerImpl = (M.q_2) composer;
            composerImpl.U(-422451365);
            if (((Boolean) this.isLoading.getValue()).booleanValue()) {
                CursorQueries.LoadingIndicator(composerImpl, 0);
            }
            composerImpl.t(false);
            composerImpl.U(-422451300);
            // The empty message needs showLoading false and no items. isLoading alone controls the
            // indicator, so both can show at once.
            if (!((Boolean) this.showLoading.getValue()).booleanValue() && ((List) this.itemsState.getValue()).isEmpty()) {
                CursorQueries.EmptyMessage(0, composerImpl, k3.l_2.v1(2131689784, composerImpl));
            }
            composerImpl.t(false);
            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            m1_2 itemsStateValue = this.itemsState;
            w3.a_2 refreshAction = onRefresh;
            List entriesValue = entries;
            w3.e_2 rowContentValue = this.rowContent;
            m1_2 showBanner = this.selection;
            w3.a_2 onSelectValue = this.onSelect;
            w3.c_2 headerValue = headerBuilder;
            // Arguments land by position: rowContent is the header, selection gates the banner,
            // onSelect is the banner, headerBuilder builds each item and onRefresh is the footer.
            ItemListContent itemList = new ItemListContent(entriesValue, rowContentValue, showBanner, onSelectValue, headerValue, itemsStateValue, refreshAction);
            x3.h_2.b(fill, this.listState, null, false, null, null, null, false, itemList, composerImpl, 6, 252);
            F3.g_2 logger = EventSaver.logger;
            H listStateValue = this.listState;
            k3.l_2.N("<this>", listStateValue);
            // Remembered scroll state that decides whether the scroll-to-top button is shown.
            composerImpl.U(732991174);
            composerImpl.U(-374355214);
            Object scrollState = composerImpl.K();
            E.a_2 empty = M.l_2.i;
            // Built only when the slot holds M.l_2.i. Unlike the states below, it is not rebuilt
            // when listStateValue changes.
            if (scrollState == empty) {
                scrollState = z0_2.I(new z0.a_2(11, listStateValue));
                composerImpl.g0(scrollState);
            }
            m1_2 firstVisible = (m1_2) scrollState;
            composerImpl.t(false);
            composerImpl.U(-374355128);
            boolean changedListState = composerImpl.g(listStateValue);
            Object hasMoved = composerImpl.K();
            // Rebuilt whenever listStateValue changes, so a new list state always starts with this
            // flag false.
            if (changedListState || hasMoved == empty) {
                hasMoved = z0_2.l0(Boolean.FALSE, p1_2.a);
                composerImpl.g0(hasMoved);
            }
            m1_2 movedState = (h0_2) hasMoved;
            composerImpl.t(false);
            composerImpl.U(-374355062);
            boolean changedFirst = composerImpl.g(listStateValue);
            Object firstOffset = composerImpl.K();
            if (changedFirst || firstOffset == empty) {
                // Seeded from listStateValue.g() and reset together with the offset state below
                // whenever the list state changes.
                firstOffset = z0_2.k0(listStateValue.g());
                composerImpl.g0(firstOffset);
            }
            f0_2 firstIndex = (f0_2) firstOffset;
            composerImpl.t(false);
            composerImpl.U(-374354970);
            boolean changedOffset = composerImpl.g(listStateValue);
            Object offsetValue = composerImpl.K();
            if (changedOffset || offsetValue == empty) {
                offsetValue = z0_2.k0(listStateValue.h());
                composerImpl.g0(offsetValue);
            }
            f0_2 firstOffsetState = (f0_2) offsetValue;
            composerImpl.t(false);
            composerImpl.U(-374354892);
            boolean changedDerived = composerImpl.g(listStateValue);
            Object derivedValue = composerImpl.K();
            if (changedDerived || derivedValue == empty) {
                // Captures the list state and the three states above. It is rebuilt under the same
                // condition, so it never mixes two list states.
                derivedValue = z0_2.I(new P_2(listStateValue, firstIndex, movedState, firstOffsetState, 2));
                composerImpl.g0(derivedValue);
            }
            m1_2 derived = (m1_2) derivedValue;
            composerImpl.t(false);
            // The button shows only when derived, movedState and firstVisible are all true.
            int show = ((Boolean) derived.getValue()).booleanValue() && ((Boolean) movedState.getValue()).booleanValue()
                    && ((Boolean) firstVisible.getValue()).booleanValue() ? 1 : 0;
            // This extra t(false) balances the outer U(732991174).
            composerImpl.t(false);
            if (show != 0) {
                z_2 coroutineScope = this.scope;
                CursorQueries.ScrollToTopButton(new W_2(coroutineScope, 17, listStateValue), composerImpl, 0);
            }
        }
        return m3.n_2.a;
    }
}
