/*
 * Renders row or list content as one Function3 composable chosen by kind. invoke dispatches: it
 * handles kind 1 inline from a LazyItemScope and passes it to ComposeUtils.ResetableLabel, and
 * sends every other kind to invoke$renderNavigationBar. There, kind 0 builds a Row layout node by
 * hand around a remembered composition coroutine scope and five navigation entries whose click
 * actions wrap the content callback. The remaining branch draws either a follow toggle or an edit
 * button for a profile. The composer's slot table holds all remembered state by position, so the
 * order of group, remembered-value and node calls must stay as written.
 */
package app.ui2;

import adapters.ComposeNodeAdapter;
import adapters.SkippableUpdaterBox;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import android.content.Intent;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.compose.material3.ButtonKt;
import app.R;
import app.followable.FollowActionCallback;
import actions.ScreenSelectAction;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import app.ui.ComposeUtils;
import app.ui.content.EditAction;
import buttons.ButtonContents;
import icons.BarIcons;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import navigation.HomeScreen;
import navigation.Screen;
import navigation.SearchScreen;
import navigation.TimelineScreen;
import profile.ProfileState;
import topbar.TopBarButtons;
import kotlin.jvm.internal.Lambda;

/**
 * Three variants by kind. Kind 0 draws the navigation row, with data a Screen and state a LazyListState.
 * Kind 1, from the second constructor, draws a list item from a MutableIntState and a State. Any other kind draws
 * profile actions, with data a ProfileState and state the activity-result launcher.
 */
public final class NavigationBarLambda extends Lambda implements Function3 {
    /**
     * The callback every branch builds on: ScreenSelectAction, each EditAction, both
     * FollowActionCallbacks and ResetableLabel all receive it.
     */
    public final Function1 content;
    /**
     * Cast per branch. Storing a type that does not match kind throws ClassCastException on the
     * first render.
     */
    public final Object data;
    public final int kind;
    public final Object state;

    /**
     * Passing 1 here takes the same kind 1 path in invoke, which casts data to MutableIntState and
     * state to State.
     */
    public NavigationBarLambda(int kind, Object data, Object state, Function1 content) {
        super(3);
        this.kind = kind;
        this.data = data;
        this.content = content;
        this.state = state;
    }

    /**
     * Reached for kind 0 and for every kind other than 1. invoke never sends kind 1 here.
     */
    public final void invoke$renderNavigationBar(RowScope barScope, Composer composer, int changed) {
        // Every rememberedValue() result below is compared with this sentinel before a new object
        // is stored with updateRememberedValue.
        Object empty = Composer.Companion.getEmpty();
        Object state = this.state;
        Object data = this.data;
        switch (this.kind) {
            case 0: {
                // Kind 0 checks the NavigationBar receiver, but barScope is not used afterwards.
                // The row below uses RowScopeInstance.
                Intrinsics.checkNotNullParameter(barScope, "$this$NavigationBar");
                // Mask examples: changed = 16 gives 16 and may skip. changed = 48 also gives 16,
                // since bit 5 is masked out. changed = 80 gives 80 and always draws.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Keep each startReplaceableGroup paired with its endReplaceableGroup in this order:
                // 773894976 and -492369756 close at the next two endReplaceableGroup calls.
                composer.startReplaceableGroup(773894976);
                composer.startReplaceableGroup(-492369756);
                // Remembered coroutine scope tied to the composition.
                Object rememberedScope = composer.rememberedValue();
                // A canceller is built and stored only when rememberedValue() returns the sentinel.
                // Otherwise the returned object is cast to the canceller as is.
                if (rememberedScope == empty) {
                    // This runs only on the first pass at this slot. Later passes reuse the same
                    // scope, so ScreenSelectAction receives one scope for as long as the canceller
                    // stays in the composition.
                    CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
                    composer.updateRememberedValue(canceller);
                    rememberedScope = canceller;
                }
                composer.endReplaceableGroup();
                // The cast holds because this slot only ever receives the canceller stored just
                // above.
                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
                composer.endReplaceableGroup();
                // The row fills the full width, spaces its children with SpaceBetween and aligns
                // them to the top.
                Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                Screen screen = (Screen) data;
                LazyListState listState = (LazyListState) state;
                // Row layout holding the navigation items.
                composer.startReplaceableGroup(693286680);
                // The measure policy is computed before the node starts, then written onto the
                // node through updaterSet.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compoundKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                Function3 modifierContent = LayoutKt.modifierMaterializerOf(fillElement);
                // If the applier is not an Applier, invalidApplier() throws, and throw null raises a
                // NullPointerException should it return. Either way, the row is never built.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Every branch below writes to the node that createNode or useNode makes current,
                // until the matching endNode.
                composer.startReusableNode();
                // inserting selects between createNode(nodeConstructor) and useNode(), and exactly
                // one of them runs per pass.
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeAdapter.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeNodeAdapter.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // Written when inserting or when rememberedValue() differs from the hash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                    // The hash is both remembered for the next comparison and applied to the node.
                    // An unchanged hash on a later pass skips both writes.
                    composer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                }
                // The fillMaxWidth modifier is applied to the node through the updater before any
                // child content starts.
                modifierContent.invoke(new SkippableUpdaterBox(composer).updater, composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                // The Screen's runtime type decides selection: HomeScreen marks home, SearchScreen
                // marks search and TimelineScreen marks timeline. Sequencer and debug always pass
                // false.
                boolean homeSelected = screen instanceof HomeScreen;
                String homeLabel = StringResources_androidKt.stringResource(R.string.home, composer, 0);
                ImageVector homeIcon = BarIcons.homeIcon;
                Function1 content = this.content;
                // The home action is a fresh ScreenSelectAction on every pass. The three actions
                // below are stored instead, and rebuilt only when changed(content) is true or
                // rememberedValue() returns the sentinel.
                ComposeUtils.ExposedDropdownMenu(rowScope, homeSelected, homeLabel, homeIcon, new ScreenSelectAction(content, screen, coroutineScope, listState, 3), composer, 3078);
                boolean searchSelected = screen instanceof SearchScreen;
                String searchLabel = StringResources_androidKt.stringResource(R.string.search, composer, 0);
                ImageVector searchIcon = BarIcons.searchIcon;
                // Each of these startReplaceableGroup calls is closed by the endReplaceableGroup
                // after its remembered action.
                composer.startReplaceableGroup(215218557);
                // changed(content) compares content with the value recorded at this position on
                // the last pass. A new callback instance makes it true and replaces the stored
                // EditAction.
                boolean searchChanged = composer.changed(content);
                Object searchAction = composer.rememberedValue();
                if (searchChanged || searchAction == empty) {
                    // The first EditAction argument tells the stored actions apart: 1 for search,
                    // 2 for sequencer, 3 for timeline, 4 for debug, and 19 for the profile edit
                    // button.
                    searchAction = new EditAction(1, content);
                    composer.updateRememberedValue(searchAction);
                }
                Function0 onSearch = (Function0) searchAction;
                composer.endReplaceableGroup();
                ComposeUtils.ExposedDropdownMenu(rowScope, searchSelected, searchLabel, searchIcon, onSearch, composer, 3078);
                String sequencerLabel = StringResources_androidKt.stringResource(R.string.sequencer, composer, 0);
                ImageVector sequencerIcon = BarIcons.sequencerIcon;
                composer.startReplaceableGroup(215218771);
                boolean sequencerChanged = composer.changed(content);
                Object sequencerAction = composer.rememberedValue();
                if (sequencerChanged || sequencerAction == empty) {
                    sequencerAction = new EditAction(2, content);
                    composer.updateRememberedValue(sequencerAction);
                }
                Function0 onSequencer = (Function0) sequencerAction;
                composer.endReplaceableGroup();
                ComposeUtils.ExposedDropdownMenu(rowScope, false, sequencerLabel, sequencerIcon, onSequencer, composer, 3126);
                boolean timelineSelected = screen instanceof TimelineScreen;
                String timelineLabel = StringResources_androidKt.stringResource(R.string.timeline, composer, 0);
                ImageVector timelineIcon = BarIcons.timelineIcon;
                composer.startReplaceableGroup(215219006);
                boolean timelineChanged = composer.changed(content);
                Object timelineAction = composer.rememberedValue();
                if (timelineChanged || timelineAction == empty) {
                    timelineAction = new EditAction(3, content);
                    composer.updateRememberedValue(timelineAction);
                }
                Function0 onTimeline = (Function0) timelineAction;
                composer.endReplaceableGroup();
                ComposeUtils.ExposedDropdownMenu(rowScope, timelineSelected, timelineLabel, timelineIcon, onTimeline, composer, 3078);
                String debugLabel = StringResources_androidKt.stringResource(R.string.debug, composer, 0);
                ImageVector debugIcon = BarIcons.debugIcon;
                composer.startReplaceableGroup(215219224);
                boolean debugChanged = composer.changed(content);
                Object debugAction = composer.rememberedValue();
                if (debugChanged || debugAction == empty) {
                    debugAction = new EditAction(4, content);
                    composer.updateRememberedValue(debugAction);
                }
                Function0 onDebug = (Function0) debugAction;
                composer.endReplaceableGroup();
                ComposeUtils.ExposedDropdownMenu(rowScope, false, debugLabel, debugIcon, onDebug, composer, 3126);
                // This end closes group 2058660585. endNode then pairs with startReusableNode, and
                // the next two ends close -1323940314 and then 693286680.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                break;
            }
            default: {
                // Every kind other than 0 and 1 lands here, for example kind 2 from the first
                // constructor. data must then be a ProfileState.
                Intrinsics.checkNotNullParameter(barScope, "$this$GoBackTopAppBar");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                ProfileState profileState = (ProfileState) data;
                // isSelf picks the branch. isFriend is read only on the non-owner path, where it
                // becomes the toggle's first argument.
                boolean isOwner = profileState.profile.isSelf;
                Function1 content = this.content;
                // Owners get one button with a stored EditAction(19). Others get a follow toggle
                // whose two callbacks are FollowActionCallback kinds 2 and 3. Only this branch
                // casts state to the activity-result launcher.
                if (!isOwner) {
                    // The two branches use different group keys, so switching between owner and
                    // non-owner replaces the group's contents instead of reusing them.
                    composer.startReplaceableGroup(-258918384);
                    boolean isFollowed = profileState.profile.isFriend;
                    ManagedActivityResultLauncher<Intent, ActivityResult> launcher = (ManagedActivityResultLauncher<Intent, ActivityResult>) state;
                    // Both callbacks are new objects on every pass. Nothing on this path is
                    // remembered, unlike the owner path.
                    TopBarButtons.ToggleButton(isFollowed, new FollowActionCallback(content, profileState, launcher, 2), new FollowActionCallback(content, profileState, launcher, 3), composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-258917728);
                    // Two groups open here, each closed by one of the two endReplaceableGroup calls
                    // below.
                    composer.startReplaceableGroup(-258917711);
                    boolean contentChanged = composer.changed(content);
                    Object rememberedAction = composer.rememberedValue();
                    if (contentChanged || rememberedAction == empty) {
                        rememberedAction = new EditAction(19, content);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function0 onClick = (Function0) rememberedAction;
                    composer.endReplaceableGroup();
                    // Only onClick and ButtonContents.editButtonContent are supplied. The other
                    // Button parameters are passed as null or false.
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, ButtonContents.editButtonContent, composer, 805306368, 510);
                    composer.endReplaceableGroup();
                }
                break;
            }
        }
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke$renderNavigationBar((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
            case 1: {
                // Kind 1 is handled here and never reaches invoke$renderNavigationBar. Its
                // receiver is a LazyItemScope, not a RowScope.
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Same mask as the other branches, checked in two steps: getSkipping() is called
                // only when changed & 81 equals 16.
                if ((changed & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unitValue;
                    }
                }
                // Reads the int value of data and the Integer value of state on every pass.
                ComposeUtils.ResetableLabel(((MutableIntState) this.data).getIntValue(), ((Number) ((State) this.state).getValue()).intValue(), this.content, composer, 0);
                return unitValue;
            }
            default:
                // Profile content and any unmatched kind also go through
                // invoke$renderNavigationBar, which applies its own default branch.
                invoke$renderNavigationBar((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }

    /**
     * Sets kind 1 directly. The State's value must be a Number, because it is unboxed on every
     * pass.
     */
    public NavigationBarLambda(Function1 content, MutableIntState data, State state) {
        super(3);
        this.kind = 1;
        this.content = content;
        this.data = data;
        this.state = state;
    }
}
