/*
 * Emits one selectable tag chip per lazy-list index. It shows the String at that index in items,
 * marks it selected when selectedItemsState's list contains it, and sends clicks to a remembered
 * SelectionToggle. Change bits are gathered for scope and index so the whole body can be skipped
 * on recomposition.
 */
package app.ui.screens;

import adapters.FoundationLayoutAdapter;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.screens.SelectionToggle;

import app.ui.ComposeUtils;

import app.ui.theme.ThemeProvider;

import java.util.List;

public final class ItemRow extends Lambda implements Function4 {
    public final List items;
    public final MutableState selectedItemsState;
    public final boolean enabled;

    public ItemRow(List items, MutableState selectedItemsState, boolean enabled) {
        super(4);
        this.items = items;
        this.selectedItemsState = selectedItemsState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int bits;
        // A scope change lands in the 0xe bits as 4 (changed) or 2 (same), and an index change
        // lands in the 0x70 bits as 32 or 16. Each is computed only when the caller left those
        // bits zero.
        if ((changed & 0xe) == 0) {
            bits = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }
        ComposerImpl impl;
        // Worked case: changed 128 with scope and index unchanged gives 128|2|16 = 146, so a
        // skipping composer skips. Changed 0 gives 18, which does not match, so the chip is
        // emitted.
        if ((((changed & 0x70) == 0 ? bits | (((ComposerImpl) composer).changed(index) ? 32 : 16) : bits) & 0x2db) == 146
                && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // index must lie within items and the element must be a String, or the get or the cast
            // throws.
            String item = (String) this.items.get(index);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(575534569);
            State selected = this.selectedItemsState;
            boolean contains = ((List) selected.getValue()).contains(item);
            Modifier modifier = FoundationLayoutAdapter.padding(Modifier.Companion, ThemeProvider.current(composerImpl).padding)
                    .then(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            // A chip already in the selection stays enabled even when enabled is false.
            boolean rowEnabled = this.enabled || contains;
            composerImpl.startReplaceableGroup(575534988);
            boolean changedState = composerImpl.changed(contains) | composerImpl.changed(selected) | composerImpl.changed(item);
            // The toggle is rebuilt when contains, the selection State or item changes, or when
            // the slot is still empty on first composition.
            Object onClick = composerImpl.rememberedValue();
            if (changedState || onClick == Composer.Companion.getEmpty()) {
                onClick = new SelectionToggle(contains, selected, item, 2);
                composerImpl.updateRememberedValue(onClick);
            }
            Function0 onClickAction = (Function0) onClick;
            composerImpl.endReplaceableGroup();
            ComposeUtils.TagChip(item, onClickAction, modifier, rowEnabled, contains, 0.85F, null, composerImpl, 196608, 64);
            composerImpl.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
