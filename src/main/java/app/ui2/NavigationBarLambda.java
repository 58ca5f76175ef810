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
import androidx.compose.runtime.ComposerImpl;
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
import icons.ThemeTokens;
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
    public final Function1 content;
    public final Object data;
    public final int kind;
    public final Object state;

    public NavigationBarLambda(int kind, Object data, Object state, Function1 content) {
        super(3);
        this.kind = kind;
        this.data = data;
        this.content = content;
        this.state = state;
    }

    public final void invoke$renderNavigationBar(RowScope keyHandler, Composer composer, int i) {
        // Every rememberedValue() result below is compared with this sentinel before a new object
        // is stored with updateRememberedValue.
        Object empty = Composer.Companion.getEmpty();
        Object state = this.state;
        Object data = this.data;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(keyHandler, "$this$NavigationBar");
                if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Keep each startReplaceableGroup paired with its endReplaceableGroup in this order:
                // 773894976 and -492369756 close at the next two endReplaceableGroup calls.
                composerImpl.startReplaceableGroup(773894976);
                composerImpl.startReplaceableGroup(-492369756);
                // Remembered coroutine scope tied to the composition.
                Object rememberedScope = composerImpl.rememberedValue();
                // A canceller is built and stored only when rememberedValue() returns the sentinel.
                // Otherwise the returned object is cast to the canceller as is.
                if (rememberedScope == empty) {
                    CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                    CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
                    composerImpl.updateRememberedValue(canceller);
                    rememberedScope = canceller;
                }
                composerImpl.endReplaceableGroup();
                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
                composerImpl.endReplaceableGroup();
                Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
                Screen screen = (Screen) data;
                LazyListState listState = (LazyListState) state;
                // Row layout holding the navigation items.
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int compoundKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                Function3 modifierContent = LayoutKt.modifierMaterializerOf(fillElement);
                // If the applier is not an Applier, invalidApplier() throws, and throw null raises a
                // NullPointerException should it return. Either way, the row is never built.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // inserting selects between createNode(nodeConstructor) and useNode(), and exactly
                // one of them runs per pass.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeAdapter.updaterSet(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeNodeAdapter.updaterSet(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // Written when inserting or when rememberedValue() differs from the hash.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    composerImpl.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                    composerImpl.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
                }
                modifierContent.invoke(new SkippableUpdaterBox(composerImpl).updater, composerImpl, 0);
                composerImpl.startReplaceableGroup(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                boolean homeSelected = screen instanceof HomeScreen;
                String homeLabel = StringResources_androidKt.stringResource(R.string.home, composerImpl, 0);
                ImageVector homeIcon = ThemeTokens.homeIcon;
                Function1 content = this.content;
                // The home action is a fresh ScreenSelectAction on every pass. The three actions
                // below are stored instead, and rebuilt only when changed(content) is true or
                // rememberedValue() returns the sentinel.
                ComposeUtils.ExposedDropdownMenu(rowScope, homeSelected, homeLabel, homeIcon, new ScreenSelectAction(content, screen, coroutineScope, listState, 3), composerImpl, 3078);
                boolean searchSelected = screen instanceof SearchScreen;
                String searchLabel = StringResources_androidKt.stringResource(R.string.search, composerImpl, 0);
                ImageVector searchIcon = ThemeTokens.searchIcon;
                // Each of these startReplaceableGroup calls is closed by the endReplaceableGroup
                // after its remembered action.
                composerImpl.startReplaceableGroup(215218557);
                boolean searchChanged = composerImpl.changed(content);
                Object searchAction = composerImpl.rememberedValue();
                if (searchChanged || searchAction == empty) {
                    searchAction = new EditAction(1, content);
                    composerImpl.updateRememberedValue(searchAction);
                }
                Function0 onSearch = (Function0) searchAction;
                composerImpl.endReplaceableGroup();
                ComposeUtils.ExposedDropdownMenu(rowScope, searchSelected, searchLabel, searchIcon, onSearch, composerImpl, 3078);
                String sequencerLabel = StringResources_androidKt.stringResource(R.string.sequencer, composerImpl, 0);
                ImageVector sequencerIcon = ThemeTokens.sequencerIcon;
                composerImpl.startReplaceableGroup(215218771);
                boolean sequencerChanged = composerImpl.changed(content);
                Object sequencerAction = composerImpl.rememberedValue();
                if (sequencerChanged || sequencerAction == empty) {
                    sequencerAction = new EditAction(2, content);
                    composerImpl.updateRememberedValue(sequencerAction);
                }
                Function0 onSequencer = (Function0) sequencerAction;
                composerImpl.endReplaceableGroup();
                // Sequencer and debug always pass false for selected, so no screen marks them as
                // current.
                ComposeUtils.ExposedDropdownMenu(rowScope, false, sequencerLabel, sequencerIcon, onSequencer, composerImpl, 3126);
                boolean timelineSelected = screen instanceof TimelineScreen;
                String timelineLabel = StringResources_androidKt.stringResource(R.string.timeline, composerImpl, 0);
                ImageVector timelineIcon = ThemeTokens.timelineIcon;
                composerImpl.startReplaceableGroup(215219006);
                boolean timelineChanged = composerImpl.changed(content);
                Object timelineAction = composerImpl.rememberedValue();
                if (timelineChanged || timelineAction == empty) {
                    timelineAction = new EditAction(3, content);
                    composerImpl.updateRememberedValue(timelineAction);
                }
                Function0 onTimeline = (Function0) timelineAction;
                composerImpl.endReplaceableGroup();
                ComposeUtils.ExposedDropdownMenu(rowScope, timelineSelected, timelineLabel, timelineIcon, onTimeline, composerImpl, 3078);
                String debugLabel = StringResources_androidKt.stringResource(R.string.debug, composerImpl, 0);
                ImageVector debugIcon = ThemeTokens.debugIcon;
                composerImpl.startReplaceableGroup(215219224);
                boolean debugChanged = composerImpl.changed(content);
                Object debugAction = composerImpl.rememberedValue();
                if (debugChanged || debugAction == empty) {
                    debugAction = new EditAction(4, content);
                    composerImpl.updateRememberedValue(debugAction);
                }
                Function0 onDebug = (Function0) debugAction;
                composerImpl.endReplaceableGroup();
                ComposeUtils.ExposedDropdownMenu(rowScope, false, debugLabel, debugIcon, onDebug, composerImpl, 3126);
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(keyHandler, "$this$GoBackTopAppBar");
                if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
                ProfileState profileState = (ProfileState) data;
                boolean isOwner = profileState.profile.isSelf;
                Function1 content = this.content;
                // Owners get one button with a stored EditAction(19). Others get a follow toggle
                // whose two callbacks are FollowActionCallback kinds 2 and 3. Only this branch
                // casts state to the activity-result launcher.
                if (!isOwner) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-258918384);
                    boolean isFollowed = profileState.profile.isFriend;
                    ManagedActivityResultLauncher<Intent, ActivityResult> relayPool = (ManagedActivityResultLauncher<Intent, ActivityResult>) state;
                    TopBarButtons.ToggleButton(isFollowed, new FollowActionCallback(content, profileState, relayPool, 2), new FollowActionCallback(content, profileState, relayPool, 3), composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-258917728);
                    // Two groups open here, each closed by one of the two endReplaceableGroup calls
                    // below.
                    composerImpl.startReplaceableGroup(-258917711);
                    boolean contentChanged = composerImpl.changed(content);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (contentChanged || rememberedAction == empty) {
                        rememberedAction = new EditAction(19, content);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 onClick = (Function0) rememberedAction;
                    composerImpl.endReplaceableGroup();
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, ButtonContents.buttonContent, composerImpl, 805306368, 510);
                    composerImpl.endReplaceableGroup();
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
            // Kind 1 handles its call inline and never reaches invoke$renderNavigationBar, whose
            // default branch would cast data to ProfileState.
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unitValue;
                    }
                }
                // Reads the int value of data and the Integer value of state on every pass.
                ComposeUtils.ResetableLabel(((MutableIntState) this.data).getIntValue(), ((Number) ((State) this.state).getValue()).intValue(), this.content, composer, 0);
                return unitValue;
            }
            default:
                invoke$renderNavigationBar((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }

    public NavigationBarLambda(Function1 content, MutableIntState data, State state) {
        super(3);
        this.kind = 1;
        this.content = content;
        this.data = data;
        this.state = state;
    }
}
