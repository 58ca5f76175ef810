/*
 * Draws a feed screen body from a set of States. It shows a loading indicator while isLoading is
 * true, and an empty-feed message when showLoading is false and itemsState's list is empty. Then
 * it draws a full-size LazyColumn filled by ItemListContent and, last, a scroll-to-top button. The
 * button's visibility comes from remembered scroll states keyed on listState, and its click lambda
 * gets the coroutine scope and listState. Each startReplaceableGroup has a matching
 * endReplaceableGroup in the same branch, and the remembered slots must be read in the same order
 * on every composition.
 */
package app.ui.screens;

import app.R;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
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

import app.ui.components.FeedComposables;

import java.util.List;

import app.screens.ScrollingUpCheck;

import app.screens.ClickLambda;

public final class ScreenContent extends Lambda implements Function2 {
    public final LazyListState listState;
    /**
     * isLoading controls only the indicator. showLoading is read only for the empty message.
     */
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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With mask 0xb, changed flags of 2 or 6 gives 2. If getSkipping() is also true, only skipToGroupEnd() runs and nothing
        // below is emitted.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-422451365);
            if (((Boolean) this.isLoading.getValue()).booleanValue()) {
                FeedComposables.LoadingIndicator(composer, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-422451300);
            // Worked case: showLoading false with an empty itemsState list shows the message,
            // while a true showLoading or any item hides it, whatever isLoading holds.
            if (!((Boolean) this.showLoading.getValue()).booleanValue() && ((List) this.itemsState.getValue()).isEmpty()) {
                FeedComposables.EmptyMessage(StringResources_androidKt.stringResource(R.string.screens_no_posts, composer, 0), composer, 0);
            }
            composer.endReplaceableGroup();
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // Arguments are matched by position: rowContent becomes ItemListContent's header,
            // selection its banner flag, onSelect the banner content, headerBuilder the item
            // builder and onRefresh the footer content.
            ItemListContent itemList = new ItemListContent(this.entries, this.rowContent, this.selection, this.onSelect, this.headerBuilder, this.itemsState, this.onRefresh);
            // The list uses listState, the same object the scroll states below are keyed on.
            LazyDslKt.LazyColumn(fill, this.listState, null, false, null, null, null, false, itemList, composer, 6, 252);
            Regex linkPattern = NostrUtils.nostrLinkPattern;
            LazyListState listStateValue = this.listState;
            // Throws if listState is null, before any remembered state is read.
            Intrinsics.checkNotNullParameter(listStateValue, "<this>");
            // Remembered scroll state that decides whether the scroll-to-top button is shown.
            composer.startReplaceableGroup(732991174);
            composer.startReplaceableGroup(-374355214);
            Object scrollState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Built only when the slot holds Composer.Companion.getEmpty(). Unlike the states below, it is not rebuilt
            // when listStateValue changes.
            if (scrollState == empty) {
                scrollState = SnapshotStateKt.derivedStateOf(new app.screens.ActivityOrListLambda(11, listStateValue));
                composer.updateRememberedValue(scrollState);
            }
            State firstVisible = (State) scrollState;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-374355128);
            // This value and the next two are rebuilt whenever listStateValue differs from the
            // last composition, so a new list state starts with a fresh flag and fresh positions.
            boolean changedListState = composer.changed(listStateValue);
            Object hasMoved = composer.rememberedValue();
            if (changedListState || hasMoved == empty) {
                // Starts false. This method only reads it, and it is passed to ScrollingUpCheck
                // together with the two position states.
                hasMoved = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(hasMoved);
            }
            State movedState = (MutableState) hasMoved;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-374355062);
            boolean changedFirst = composer.changed(listStateValue);
            Object firstOffset = composer.rememberedValue();
            if (changedFirst || firstOffset == empty) {
                // Seeded from the first visible index and reset together with the offset state below
                // whenever the list state changes.
                firstOffset = SnapshotIntStateKt.mutableIntStateOf(listStateValue.getFirstVisibleItemIndex());
                composer.updateRememberedValue(firstOffset);
            }
            MutableIntState firstIndex = (MutableIntState) firstOffset;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-374354970);
            boolean changedOffset = composer.changed(listStateValue);
            Object offsetValue = composer.rememberedValue();
            if (changedOffset || offsetValue == empty) {
                // Captures the first visible item's scroll offset at the moment the slot is
                // filled, paired with the index state above.
                offsetValue = SnapshotIntStateKt.mutableIntStateOf(listStateValue.getFirstVisibleItemScrollOffset());
                composer.updateRememberedValue(offsetValue);
            }
            MutableIntState firstOffsetState = (MutableIntState) offsetValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-374354892);
            boolean changedDerived = composer.changed(listStateValue);
            Object derivedValue = composer.rememberedValue();
            if (changedDerived || derivedValue == empty) {
                // derivedStateOf caches the lambda's result and recomputes it only when a snapshot
                // state it read has changed.
                derivedValue = SnapshotStateKt.derivedStateOf(new ScrollingUpCheck(listStateValue, firstIndex, movedState, firstOffsetState, 2));
                composer.updateRememberedValue(derivedValue);
            }
            State derived = (State) derivedValue;
            composer.endReplaceableGroup();
            // All three must be true. For example, derived true, movedState true and firstVisible
            // false give 0, and no button is shown.
            int show = ((Boolean) derived.getValue()).booleanValue() && ((Boolean) movedState.getValue()).booleanValue()
                    && ((Boolean) firstVisible.getValue()).booleanValue() ? 1 : 0;
            // This extra endReplaceableGroup() balances the outer startReplaceableGroup(732991174).
            composer.endReplaceableGroup();
            if (show != 0) {
                // The click lambda is created anew on each composition that shows the button. It
                // is not remembered.
                FeedComposables.ScrollToTopButton(new ClickLambda(this.scope, 17, listStateValue), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
