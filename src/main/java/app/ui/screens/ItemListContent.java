/*
 * Fills a LazyColumn's LazyListScope in a fixed order. First comes a header item, then a banner
 * item only while showBanner is true, then one item per element of items with a per-index key and
 * content type. Last comes a footer item, only when itemsState's list is large enough. Each item
 * wraps its content lambda in a ComposableLambdaImpl with its own key, and both States are read
 * each time this builder runs.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemListContent extends Lambda implements Function1 {
    public final List items;
    public final Function2 header;
    public final State showBanner;
    public final Function0 bannerContent;
    public final Function1 itemBuilder;
    public final State itemsState;
    public final Function0 footerContent;

    public ItemListContent(List items, Function2 header, State showBanner, Function0 bannerContent, Function1 itemBuilder, State itemsState, Function0 footerContent) {
        super(1);
        this.items = items;
        this.header = header;
        this.showBanner = showBanner;
        this.bannerContent = bannerContent;
        this.itemBuilder = itemBuilder;
        this.itemsState = itemsState;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // Throws if the receiver scope is null, before anything is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        HeaderLambda headerLambda = new HeaderLambda(this.header, 0);
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-281257563, true, headerLambda));
        if (((Boolean) this.showBanner.getValue()).booleanValue()) {
            ContentLambda bannerLambda = new ContentLambda(bannerContent, 0);
            scope.item(null, null, (Function3) new ComposableLambdaImpl(1371599210, true, bannerLambda));
        }
        // Key and content type come from two ItemKeyLambda instances over the same list, told
        // apart by their last argument, 0 or 1.
        KeyFactory keyFn = KeyFactory.KEY;
        KeyFactory contentTypeFn = KeyFactory.CONTENT_TYPE;
        List items = this.items;
        // The size is taken once here, and scope.items declares exactly this many entries.
        int size = items.size();
        ItemKeyLambda keyItem = new ItemKeyLambda(keyFn, items, 0);
        ItemKeyLambda contentTypeItem = new ItemKeyLambda(contentTypeFn, items, 1);
        ItemBuilder itemBuilderLambda = new ItemBuilder(items, itemBuilder, 0);
        ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-632812321, true, itemBuilderLambda);
        scope.items(size, keyItem, contentTypeItem, (Function4) itemContent);
        // The footer only appears once the list holds at least 35 entries.
        if (((List) this.itemsState.getValue()).size() >= 35) {
            ContentLambda footer = new ContentLambda(footerContent, 1);
            scope.item(null, null, (Function3) new ComposableLambdaImpl(-1870011245, true, footer));
        }
        return Unit.INSTANCE;
    }
}
