package app.ui.screens;

import app.R;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

import app.nostr.NostrUtils;

import app.ui.components.CursorQueries;

import java.util.List;

import app.screens.ScrollingUpCheck;

import app.screens.ClickLambda;

/**
 * Screen body: an optional loading indicator, an optional empty message, the list, then a
 * scroll-to-top button when three states agree.
 */
public final class ScreenContent extends Lambda implements Function2 {
    public final LazyListState listState;
    public final State isLoading;
    public final State showLoading;
    public final State itemsState;
    public final List entries;
    public final Function2 rowContent;
    public final State selection;
    public final Function0 onSelect;
    public final Function1 headerBuilder;
    public final Function0 onRefresh;
    public final CoroutineScope scope;

    public ScreenContent(LazyListState listState, State isLoading, MutableState showLoading, MutableState itemsState, List entries, Function2 rowContent, MutableState selection, Function0 onSelect, Function1 headerBuilder, Function0 onRefresh,
            CoroutineScope scope) {
        super(2);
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl impl;
        // With mask 0xb, obj2 of 2 or 6 gives 2. If B() is also true, only P() runs and nothing
        // below is emitted.
        if ((((Number) obj2).intValue() & 0xb) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-422451365);
            if (((Boolean) this.isLoading.getValue()).booleanValue()) {
                CursorQueries.LoadingIndicator(composerImpl, 0);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-422451300);
            // The empty message needs showLoading false and no items. isLoading alone controls the
            // indicator, so both can show at once.
            if (!((Boolean) this.showLoading.getValue()).booleanValue() && ((List) this.itemsState.getValue()).isEmpty()) {
                CursorQueries.EmptyMessage(StringResources_androidKt.stringResource(R.string.screens_no_posts, composerImpl, 0), composerImpl, 0);
            }
            composerImpl.endReplaceableGroup();
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            State itemsStateValue = this.itemsState;
            Function0 refreshAction = onRefresh;
            List entriesValue = entries;
            Function2 rowContentValue = this.rowContent;
            State showBanner = this.selection;
            Function0 onSelectValue = this.onSelect;
            Function1 headerValue = headerBuilder;
            // Arguments land by position: rowContent is the header, selection gates the banner,
            // onSelect is the banner, headerBuilder builds each item and onRefresh is the footer.
            ItemListContent itemList = new ItemListContent(entriesValue, rowContentValue, showBanner, onSelectValue, headerValue, itemsStateValue, refreshAction);
            LazyDslKt.LazyColumn(fill, this.listState, null, false, null, null, null, false, itemList, composerImpl, 6, 252);
            Regex logger = NostrUtils.nostrLinkPattern;
            LazyListState listStateValue = this.listState;
            Intrinsics.checkNotNullParameter(listStateValue, "<this>");
            // Remembered scroll state that decides whether the scroll-to-top button is shown.
            composerImpl.startReplaceableGroup(732991174);
            composerImpl.startReplaceableGroup(-374355214);
            Object scrollState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Built only when the slot holds Composer.Companion.getEmpty(). Unlike the states below, it is not rebuilt
            // when listStateValue changes.
            if (scrollState == empty) {
                scrollState = SnapshotStateKt.derivedStateOf(new app.screens.ActivityOrListLambda(11, listStateValue));
                composerImpl.updateRememberedValue(scrollState);
            }
            State firstVisible = (State) scrollState;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-374355128);
            boolean changedListState = composerImpl.changed(listStateValue);
            Object hasMoved = composerImpl.rememberedValue();
            // Rebuilt whenever listStateValue changes, so a new list state always starts with this
            // flag false.
            if (changedListState || hasMoved == empty) {
                hasMoved = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(hasMoved);
            }
            State movedState = (MutableState) hasMoved;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-374355062);
            boolean changedFirst = composerImpl.changed(listStateValue);
            Object firstOffset = composerImpl.rememberedValue();
            if (changedFirst || firstOffset == empty) {
                // Seeded from the first visible index and reset together with the offset state below
                // whenever the list state changes.
                firstOffset = SnapshotIntStateKt.mutableIntStateOf(listStateValue.getFirstVisibleItemIndex());
                composerImpl.updateRememberedValue(firstOffset);
            }
            MutableIntState firstIndex = (MutableIntState) firstOffset;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-374354970);
            boolean changedOffset = composerImpl.changed(listStateValue);
            Object offsetValue = composerImpl.rememberedValue();
            if (changedOffset || offsetValue == empty) {
                offsetValue = SnapshotIntStateKt.mutableIntStateOf(listStateValue.getFirstVisibleItemScrollOffset());
                composerImpl.updateRememberedValue(offsetValue);
            }
            MutableIntState firstOffsetState = (MutableIntState) offsetValue;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-374354892);
            boolean changedDerived = composerImpl.changed(listStateValue);
            Object derivedValue = composerImpl.rememberedValue();
            if (changedDerived || derivedValue == empty) {
                // Captures the list state and the three states above. It is rebuilt under the same
                // condition, so it never mixes two list states.
                derivedValue = SnapshotStateKt.derivedStateOf(new ScrollingUpCheck(listStateValue, firstIndex, movedState, firstOffsetState, 2));
                composerImpl.updateRememberedValue(derivedValue);
            }
            State derived = (State) derivedValue;
            composerImpl.endReplaceableGroup();
            // The button shows only when derived, movedState and firstVisible are all true.
            int show = ((Boolean) derived.getValue()).booleanValue() && ((Boolean) movedState.getValue()).booleanValue()
                    && ((Boolean) firstVisible.getValue()).booleanValue() ? 1 : 0;
            // This extra t(false) balances the outer U(732991174).
            composerImpl.endReplaceableGroup();
            if (show != 0) {
                CoroutineScope coroutineScope = this.scope;
                CursorQueries.ScrollToTopButton(new ClickLambda(coroutineScope, 17, listStateValue), composerImpl, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
