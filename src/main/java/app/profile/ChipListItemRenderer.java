/*
 * Draws one row of a lazy relay list. For the given index it takes the relay from items, looks up
 * its connection state by URL in labels, renders ComposeUtils.ListItemRow and then adds a divider.
 * LazyListBuilder passes the same list as both items and itemKeys, so the size checks below line
 * up with the indexes.
 */
package app.profile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import adapters.MaterialHorizontalDivider;

import app.nostr.Nip65Relay;

import app.account.Connecting;
import app.account.ConnectionState;

import app.ui.ComposeUtils;

import java.util.List;
import java.util.Map;

public final class ChipListItemRenderer extends Lambda implements Function4 {
    public final List items;
    public final Map labels;
    public final List itemKeys;
    public final Function1 onSelect;

    public ChipListItemRenderer(List items, Map labels, List itemKeys, Function1 onSelect) {
        super(4);
        this.items = items;
        this.labels = labels;
        this.itemKeys = itemKeys;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flag;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller left the scope's changed bits unset, they are filled in from the
        // composer so that the skip test below sees real values.
        if ((changed & 14) == 0) {
            if (composer.changed(lazyItemScope)) {
                flag = 4;
            } else {
                flag = 2;
            }
            changed |= flag;
        }
        // The index bits are filled the same way: 32 when the index differs from the last
        // composition, 16 when it is the same.
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // nothing changed: skip recomposition
        if ((changed & 731) == 146) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Nip65Relay nip65Relay = (Nip65Relay) this.items.get(index);
        composer.startReplaceableGroup(-1630887356);
        ConnectionState connectionState = (ConnectionState) this.labels.get(nip65Relay.url);
        // A relay with no entry in labels is shown as Connecting instead of passing null on.
        if (connectionState == null) {
            connectionState = Connecting.INSTANCE;
        }
        // The third argument is true only when the list has two or more entries; a list with one
        // relay gives false.
        ComposeUtils.ListItemRow(nip65Relay, connectionState, this.itemKeys.size() > 1, this.onSelect, composer, 8);
        // A divider goes between rows but not after the last one. "Last" is measured on itemKeys,
        // so it must have the same length as items.
        if (index != this.itemKeys.size() - 1) {
            MaterialHorizontalDivider.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
