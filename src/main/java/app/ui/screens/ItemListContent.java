package app.ui.screens;

import M.m1_2;

import java.util.List;

import w.z_2;

/**
 * Fills a LazyColumn scope in a fixed order: header, optional banner, one entry per element of
 * items, then an optional footer.
 */
public final class ItemListContent extends x3.i_2 implements w3.c_2 {
    public final List items;
    public final w3.e_2 header;
    public final m1_2 showBanner;
    public final w3.a_2 bannerContent;
    public final w3.c_2 itemBuilder;
    public final m1_2 itemsState;
    public final w3.a_2 footerContent;

    public ItemListContent(List items, w3.e_2 header, m1_2 showBanner, w3.a_2 bannerContent, w3.c_2 itemBuilder, m1_2 itemsState, w3.a_2 footerContent) {
        this.items = items;
        this.header = header;
        this.showBanner = showBanner;
        this.bannerContent = bannerContent;
        this.itemBuilder = itemBuilder;
        this.itemsState = itemsState;
        this.footerContent = footerContent;
        super(1);
    }

    @Override
    public final Object k(Object obj) {
        z_2 scope = (z_2) obj;
        k3.l_2.N("$this$LazyColumn", scope);
        HeaderLambda headerLambda = new HeaderLambda(this.header, 0);
        z_2.a(scope, new U.b_2(-281257563, headerLambda, true));
        // showBanner is read on every call, so the banner comes and goes with that state.
        if (((Boolean) this.showBanner.getValue()).booleanValue()) {
            ContentLambda bannerLambda = new ContentLambda(bannerContent, 0);
            z_2.a(scope, new U.b_2(1371599210, bannerLambda, true));
        }
        KeyFactory keyFn = KeyFactory.KEY;
        KeyFactory contentTypeFn = KeyFactory.CONTENT_TYPE;
        List items = this.items;
        // The item count comes from items, but the footer threshold reads itemsState, so the two
        // lists can differ in size.
        int size = items.size();
        ItemKeyLambda keyItem = new ItemKeyLambda(keyFn, items, 0);
        // The last argument picks the lambda: 0 builds the key lambda and 1 the content-type
        // lambda over the same list.
        ItemKeyLambda contentTypeItem = new ItemKeyLambda(contentTypeFn, items, 1);
        ItemBuilder itemBuilderLambda = new ItemBuilder(items, itemBuilder, 0);
        U.b_2 itemContent = new U.b_2(-632812321, itemBuilderLambda, true);
        ((w.h_2) scope).t2(size, keyItem, contentTypeItem, itemContent);
        // The footer only appears once the list holds at least 35 entries.
        if (((List) this.itemsState.getValue()).size() >= 35) {
            ContentLambda footer = new ContentLambda(footerContent, 1);
            z_2.a(scope, new U.b_2(-1870011245, footer, true));
        }
        return m3.n_2.a;
    }
}
