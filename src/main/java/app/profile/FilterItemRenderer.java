/*
 * Draws one row of a lazy list of relay URLs. It reads the URL at the index from names and, when
 * multiSelect is on, works out whether options lacks it. It then passes the URL with its state
 * from selectedMap, the scope and onPick to ComposeUtils.SearchBarContent, and adds a divider
 * unless the row is the last.
 */
package app.profile;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import adapters.MaterialHorizontalDivider;

import app.nostr.Nip65Relay;

import app.account.ConnectionState;

import app.ui.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FilterItemRenderer extends Lambda implements Function4 {
    public final List names;
    public final boolean multiSelect;
    public final List options;
    public final Map selectedMap;
    public final CoroutineScope scope;
    public final Function1 onPick;
    public final List optionList;

    public FilterItemRenderer(List names, boolean multiSelect, List options, Map selectedMap, CoroutineScope scope, Function1 onPick, List optionList) {
        super(4);
        this.names = names;
        this.multiSelect = multiSelect;
        this.options = options;
        this.selectedMap = selectedMap;
        this.scope = scope;
        this.onPick = onPick;
        this.optionList = optionList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int flag;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Unset scope bits are filled from composer.changed so that the skip test works on real
        // data.
        if ((changed & 14) == 0) {
            if (composer.changed(lazyItemScope)) {
                flag = 4;
            } else {
                flag = 2;
            }
            changed |= flag;
        }
        // The index bits are filled likewise: 32 if the index changed, 16 if not.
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
        String name = (String) this.names.get(index);
        composer.startReplaceableGroup(668817483);
        // true only in multi-select mode when no option has this url
        boolean notInOptions = false;
        // Without multiSelect the flag stays false, whatever the lists hold.
        if (this.multiSelect) {
            notInOptions = true;
            List list = this.options;
            // An empty options list skips the search, so every name counts as not in options.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Matching is on the relay url field. For example, names [a, b] checked
                    // against options holding only url a gives false for a and true for b.
                    if (Intrinsics.areEqual(((Nip65Relay) it.next()).url, name)) {
                        notInOptions = false;
                        break;
                    }
                }
            }
        }
        // selectedMap.get returns null for a name with no entry, and that null is passed on as the
        // connection state.
        ComposeUtils.SearchBarContent(name, notInOptions, (ConnectionState) this.selectedMap.get(name), this.scope, this.onPick, composer, 4096);
        // The divider is left out only at optionList's last index, so optionList is expected to
        // line up with names.
        if (index != this.optionList.size() - 1) {
            MaterialHorizontalDivider.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
