/*
 * Fills a LazyColumn for the relay screen. It adds a default first item, one ChipListItemRenderer
 * row per entry, and an ExpandListener item when expanded is true. Then ComposeUtils.addLazyItems
 * adds two sections: headers under relays_connected and footers under relays_popular. Every part
 * shares the same entries, counts, scope and onToggle, so the rows and sections read the same
 * state.
 */
package app.profile;

import app.R;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import app.ui.ComposeUtils;
import app.ui.anim.ExpandListener;
import app.ui.anim.ItemKeyFactory;

import java.util.List;
import java.util.Map;

public final class LazyListBuilder extends Lambda implements Function1 {
    public final List entries;
    public final boolean expanded;
    public final List headers;
    public final Map counts;
    public final CoroutineScope scope;
    public final Function1 onToggle;
    public final List footers;

    public LazyListBuilder(List entries, boolean expanded, List headers, Map counts, CoroutineScope scope, Function1 onToggle, List footers) {
        super(1);
        this.entries = entries;
        this.expanded = expanded;
        this.headers = headers;
        this.counts = counts;
        this.scope = scope;
        this.onToggle = onToggle;
        this.footers = footers;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        lazyListScope.item(null, null, DefaultItemKey.Default);
        // entries is passed both as the row list and as the list that sizes the dividers. The last
        // row, for example index 2 of three entries, therefore gets no divider.
        lazyListScope.items(this.entries.size(), null, new ItemKeyFactory(13, this.entries), (Function4) new ComposableLambdaImpl(-1091073711, true, new ChipListItemRenderer(this.entries, this.counts, this.entries, this.onToggle)));
        if (this.expanded) {
            lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(800596560, true, new ExpandListener(7, this.scope, this.onToggle)));
        }
        // The two calls differ only in title resource, source list and the boolean, which is true
        // for headers and false for footers. They run in this order, so the connected section
        // comes above the popular one.
        ComposeUtils.addLazyItems(lazyListScope, R.string.relays_connected, this.headers, this.expanded, this.entries, this.counts, this.scope, true, this.onToggle);
        ComposeUtils.addLazyItems(lazyListScope, R.string.relays_popular, this.footers, this.expanded, this.entries, this.counts, this.scope, false, this.onToggle);
        return Unit.INSTANCE;
    }
}
