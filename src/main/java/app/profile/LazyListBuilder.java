package app.profile;

import app.list.ListContext;

import composable.LayoutInvoker;

import app.ui.ComposeUtils;
import app.ui.anim.ExpandListener;
import app.ui.anim.ItemKeyFactory;

import util.Intrinsics;

import base.UnitValue;

import lazy.LazyListScope;
import lazy.LazyListScopeImpl;

import functions.KeyCallback;

import lambda.FunctionImpl;

import java.util.List;
import java.util.Map;

/**
 * Builds the column content in a fixed order: a default item, one row per entry, an optional
 * expand item, then the header and footer sections.
 */
public final class LazyListBuilder extends FunctionImpl implements KeyCallback {
    public final List entries;
    public final boolean expanded;
    public final List headers;
    public final Map counts;
    public final ListContext scope;
    public final KeyCallback onToggle;
    public final List footers;

    public LazyListBuilder(List list, boolean z, List list2, Map map, ListContext listContext, KeyCallback keyCallback, List list3) {
        super(1);
        this.entries = list;
        this.expanded = z;
        this.headers = list2;
        this.counts = map;
        this.scope = listContext;
        this.onToggle = keyCallback;
        this.footers = list3;
    }

    @Override
    public final Object buildList(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyListScope);
        LazyListScope.addItem(lazyListScope, DefaultItemKey.Default);
        List list = this.entries;
        int size = list.size();
        ((LazyListScopeImpl)(LazyListScope) lazyListScope).items(size, null, new ItemKeyFactory(13, list), new LayoutInvoker(-1091073711, new ChipListItemRenderer(list, this.counts, list, this.onToggle), true));
        boolean z = this.expanded;
        // The expand item is added only when expanded is true. The same flag is passed to both
        // sections below.
        if (z) {
            LazyListScope.addItem(lazyListScope, new LayoutInvoker(800596560, new ExpandListener(7, this.scope, this.onToggle), true));
        }
        // Headers pass true and footers pass false. This call order also fixes their order on
        // screen.
        ComposeUtils.addLazyItems(lazyListScope, 2131689536, this.headers, z, this.entries, this.counts, this.scope, true, this.onToggle);
        ComposeUtils.addLazyItems(lazyListScope, 2131689808, this.footers, z, this.entries, this.counts, this.scope, false, this.onToggle);
        return UnitValue.INSTANCE;
    }
}
