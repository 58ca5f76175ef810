package app.ui4;

import app.account.Account;
import app.account.EventTaskInput;
import app.account.Oneself;
import app.account.Reply;
import app.account.TaskInput;

import app.nostr.tasks.EventBech32Task;
import app.nostr.tasks.SendEventTask;

import app.tagged.AnimationEffect;
import app.tagged.ContentSettings;

import app.ui.ComposeUtils;
import app.ui3.ContentLambda;

import animation.AnimValueState;
import animation.AnimatedFloat;
import animation.Animations;
import animation.EasingCurve;
import animation.EasingShape;
import animation.Easings;
import animation.TimedSpec;

import callbacks.Callback2;
import callbacks.Callback3;
import callbacks.ContentCallback;
import callbacks.KeyCallback;

import checks.Checks;

import content.ContentItem;
import content.ItemKind;
import content.TypedItem;

import core.DrawLambda;
import core.RelayPool;

import finalizers.ComposeFinalizer;

import invokers.LayoutInvoker;

import lambdas.LambdaBase;

import layout.LayoutPolicy;
import layout.SubcomposeLayouts;
import layout.SubcompositionState;

import layouts.BoxLayouts;
import layouts.MenuScope;

import lists.ItemScope;
import lists.MenuClickLambda;
import lists.StateLambda;

import markers.SlotMarker;

import material.AlphaEffect;
import material.ComposerUtils;
import material.ScaleEffect;
import material.TabClickLambda;
import material.TabController;
import material.TabKey;
import material.TabSemanticsLambda;

import nodes.ComposeNodeInit;
import nodes.LayoutNodeFactory;
import nodes.SetFunction;

import platform.ActivityKey;
import platform.DatabaseHandle;
import platform.PlatformLocals;

import ranges.RangeValue;

import runtime.ComposeInvoker;
import runtime.ComposerApi;
import runtime.ComposerCore;
import runtime.ComposerHelper;
import runtime.LazyValue;
import runtime.NodeApplier;
import runtime.SlotMarkers;
import runtime.SlotStorage;
import runtime.StateValue;

import semantics.SemanticsModifiers;

import state.StateHolder;

import text.SelectionInfo;
import text.TextLayout;

import uicore.Alignments;
import uicore.ModifierCompanion;
import uicore.UiModifier;

import units.UnitValue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One lambda class that holds several composable bodies, picked by `kind`. The four captured
 * values mean something different in each branch. Every branch takes a receiver or scope, the
 * composer and the changed flags.
 */
public final class ComposeContentLambda extends LambdaBase implements Callback3 {
    public final Object valueK;
    public final Object valueL;
    public final Object valueM;
    public final Object valueN;
    public final int kind;

    /**
     * Always builds the default branch (kind 4). `account` goes to valueN and `items` to valueM,
     * and the default branch reads them from exactly those fields.
     */
    public ComposeContentLambda(RelayPool relayPool, KeyCallback onAccount, LazyValue account, StateValue items) {
        super(3);
        this.kind = 4;
        this.valueK = relayPool;
        this.valueL = onAccount;
        this.valueN = account;
        this.valueM = items;
    }

    /**
     * Captures are stored in order: p0 to valueK, p1 to valueL, p2 to valueM, p3 to valueN.
     */
    public ComposeContentLambda(Object p0, Object p1, Object p2, Object p3, int kind) {
        super(3);
        this.kind = kind;
        this.valueK = p0;
        this.valueL = p1;
        this.valueM = p2;
        this.valueN = p3;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        Object capturedK = this.valueK;
        Object capturedL = this.valueL;
        Object capturedM = this.valueM;
        Object capturedN = this.valueN;

        SlotMarker empty = SlotMarkers.EMPTY;
        UnitValue valueUnit = UnitValue.INSTANCE;
        UiModifier resultModifier = ModifierCompanion.NONE;
        switch (kind) {
            // Lazy layout body. The state and its subcomposition state are created only while
            // their slots are empty, so both live across recompositions. The state must come first
            // because the reuse policy wraps it.
            case 0: {
                StateHolder stateHolder = (StateHolder) arg0;
                ComposerApi composer = (ComposerApi) arg1;
                ((Number) arg2).intValue();
                LazyValue lazyValue = (LazyValue) capturedN;
                ComposerCore composerCore = (ComposerCore) composer;
                composerCore.startGroup(-492369756);
                Object obj = composerCore.nextSlot();
                if (obj == empty) {
                    obj = new LazyState(stateHolder, new StateLambda(lazyValue, 2));
                    composerCore.updateSlot(obj);
                }
                composerCore.endGroup(false);
                LazyState lazyState = (LazyState) obj;
                composerCore.startGroup(-492369756);
                obj = composerCore.nextSlot();
                if (obj == empty) {
                    obj = new SubcompositionState(new ItemReusePolicy(lazyState));
                    composerCore.updateSlot(obj);
                }
                composerCore.endGroup(false);
                SubcompositionState lazyTransformed = (SubcompositionState) obj;
                Prefetcher prefetcher = (Prefetcher) capturedK;
                // This group is opened even when there is no prefetcher, so the slot layout is the
                // same either way.
                composerCore.startGroup(-1523807258);
                if (prefetcher != null) {
                    ComposeUtils.prefetch(prefetcher, lazyState, lazyTransformed, composerCore, 576);
                }
                composerCore.endGroup(false);
                UiModifier modifier = (UiModifier) capturedL;
                ContentCallback measureContent = (ContentCallback) capturedM;
                composerCore.startGroup(511388516);
                // `|` does not short-circuit, so both changed() calls run on every pass. Each call
                // takes a slot, and skipping one would shift every slot after it.
                boolean changed = composerCore.changed(lazyState) | composerCore.changed(measureContent);
                obj = composerCore.nextSlot();
                if (changed || obj == empty) {
                    obj = new ContentLambda(lazyState, 5, measureContent);
                    composerCore.updateSlot(obj);
                }
                composerCore.endGroup(false);
                // The measure lambda is rebuilt only when the state or the measure content
                // changes; otherwise the remembered one is reused.
                SubcomposeLayouts.subcomposeLayout(lazyTransformed, modifier, (ContentCallback) obj, composerCore, 8, 0);
                break;
            }
            // Returns a modifier and ignores the changed flags. The animatable starts at 1.0 and
            // is created once per slot.
            case 1: {
                UiModifier modifier = (UiModifier) arg0;
                ComposerApi composer = (ComposerApi) arg1;
                ((Number) arg2).intValue();
                ComposerCore composerCore = (ComposerCore) composer;
                composerCore.startGroup(1634330012);
                composerCore.startGroup(-492369756);
                Object obj = composerCore.nextSlot();
                if (obj == empty) {
                    obj = Animations.animatable(1.0f);
                    composerCore.updateSlot(obj);
                }
                composerCore.endGroup(false);
                AnimatedFloat animationHelper = (AnimatedFloat) obj;
                ContentItem messageMetadata = (ContentItem) capturedK;
                // 0 only for a TypedItem of kind STATIC. Every other item, including a
                // non-TypedItem, counts as animated.
                int animate = messageMetadata instanceof TypedItem
                        && ((TypedItem) messageMetadata).kind == ItemKind.STATIC ? 0 : 1;
                ContentSettings localContentSettings = (ContentSettings) capturedL;
                // The draw modifier is applied only when settings are enabled, the selection range
                // is collapsed and the item is animated. In every other case the result is
                // ModifierCompanion.NONE, not the incoming `modifier`.
                if (localContentSettings.isEnabled()) {
                    SelectionInfo localMessageSelectionContext = (SelectionInfo) capturedM;
                    if (RangeValue.isCollapsed(localMessageSelectionContext.range) && animate != 0) {
                        RangeValue rangeValue = new RangeValue(localMessageSelectionContext.range);
                        AnimationEffect effectHelper = new AnimationEffect(animationHelper, null);
                        // The effect is keyed on the selection key and the range, so it restarts
                        // when either one changes.
                        ComposerHelper.launchEffectTwoKeys(localMessageSelectionContext.key, rangeValue, effectHelper, composerCore);
                        resultModifier = androidx.compose.ui.draw.a_2.f(modifier, new DrawLambda(animationHelper, (TextLayout) capturedN, localMessageSelectionContext, localContentSettings, messageMetadata, 1));
                    }
                }
                composerCore.endGroup(false);
                return resultModifier;
            }
            case 2: {
                ContentCallback tabContent = (ContentCallback) arg0;
                ComposerApi composer = (ComposerApi) arg1;
                int changedFlags = ((Number) arg2).intValue();
                // No change state was given for the tab content, so it is worked out here: 4 if
                // the instance changed, 2 if it is the same.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= (((ComposerCore) composer).changedInstance(tabContent) ? 4 : 2);
                }

                // Skips only when the flags report nothing changed and the composer allows
                // skipping.
                if ((changedFlags & 19) == 18) {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.canSkip()) {
                        composerCore.skipGroup();
                        break;
                    }
                }

                TabKey id = (TabKey) capturedK;
                boolean isCurrentTab = Checks.areEqual(id, (TabKey) capturedL);

                int delay;
                int duration;
                // The selected tab animates in over 150 and the others animate out over 75. With
                // two or more non-null tab ids, the incoming tab also waits 75. That equals the
                // outgoing duration, so the fade-out ends just as the fade-in starts. With exactly
                // one non-null tab there is nothing to wait for, so the delay is 0.
                if (isCurrentTab) {
                    List tabIds = (List) capturedM;
                    duration = 150;

                    // Null entries are left out of the count, so [a, null] counts as one tab.
                    ArrayList nonNullTabs = new ArrayList(tabIds.size());
                    for (Object tab : tabIds) {
                        if (tab != null) {
                            nonNullTabs.add(tab);
                        }
                    }

                    if (nonNullTabs.size() != 1) {
                        delay = 75;
                    } else {
                        delay = 0;
                    }
                } else {
                    duration = 75;
                    delay = 0;
                }

                EasingCurve easing = Easings.ALPHA_EASING;

                TimedSpec tabAnimationSpec = new TimedSpec(duration, delay, easing);
                ComposerCore composerCore = (ComposerCore) composer;
                composerCore.startGroup(870026295);
                boolean idChanged = composerCore.changed(id);
                TabController tabController = (TabController) capturedN;
                boolean selectChanged = idChanged | composerCore.changedInstance(tabController);
                Object obj = composerCore.nextSlot();
                if (selectChanged || obj == empty) {
                    obj = new TabClickLambda(id, 3, tabController);
                    composerCore.updateSlot(obj);
                }
                Callback2 onTabSelected = (Callback2) obj;

                composerCore.endGroup(false);

                composerCore.startGroup(1431889134);
                composerCore.startGroup(1730440772);
                obj = composerCore.nextSlot();
                if (obj == empty) {
                    // The initial value is used only when the slot is first filled. A tab that
                    // starts as current begins invisible (0.0) and then fades in through the
                    // effect below.
                    obj = Animations.animatable(!isCurrentTab ? 1.0f : 0.0f);
                    composerCore.updateSlot(obj);
                }
                AnimatedFloat prevTabAlpha = (AnimatedFloat) obj;
                composerCore.endGroup(false);

                Boolean key = isCurrentTab;
                composerCore.startGroup(1730440850);
                // Non-short-circuit `|` so all four changed checks keep their slots on every pass.
                boolean alphaChanged = composerCore.changedInstance(prevTabAlpha)
                        | composerCore.changedBoolean(isCurrentTab)
                        | composerCore.changedInstance(tabAnimationSpec)
                        | composerCore.changed(onTabSelected);
                obj = composerCore.nextSlot();
                if (alphaChanged || obj == empty) {
                    obj = new AlphaEffect(prevTabAlpha, isCurrentTab, tabAnimationSpec, onTabSelected, null);
                    composerCore.updateSlot(obj);
                }

                ContentCallback prevTabAlphaEffect = (ContentCallback) obj;
                composerCore.endGroup(false);

                // Keyed on whether this tab is current, so the alpha animation restarts each time
                // selection moves onto or off this tab.
                ComposerHelper.launchEffect(key, prevTabAlphaEffect, composerCore);

                AnimValueState alphaState = prevTabAlpha.state;
                composerCore.endGroup(false);

                EasingShape easingAnimationSpec = Easings.SCALE_EASING;
                TimedSpec physicsSpec = new TimedSpec(duration, delay, easingAnimationSpec);

                composerCore.startGroup(1966809761);
                composerCore.startGroup(-92311588);
                obj = composerCore.nextSlot();
                if (obj == empty) {
                    // A tab that starts as current begins at 0.8 scale. Other tabs begin at full
                    // size.
                    obj = Animations.animatable(!isCurrentTab ? 1.0f : 0.8f);
                    composerCore.updateSlot(obj);
                }
                AnimatedFloat currentTabAlpha = (AnimatedFloat) obj;
                composerCore.endGroup(false);
                key = isCurrentTab;
                composerCore.startGroup(-92311508);
                boolean scaleChanged = composerCore.changedInstance(currentTabAlpha)
                        | composerCore.changedBoolean(isCurrentTab)
                        | composerCore.changedInstance(physicsSpec);
                obj = composerCore.nextSlot();
                if (scaleChanged || obj == empty) {
                    obj = new ScaleEffect(currentTabAlpha, isCurrentTab, physicsSpec, null);
                    composerCore.updateSlot(obj);
                }
                ContentCallback currentTabAlphaEffect = (ContentCallback) obj;
                composerCore.endGroup(false);
                ComposerHelper.launchEffect(key, currentTabAlphaEffect, composerCore);

                AnimValueState scaleState = currentTabAlpha.state;
                composerCore.endGroup(false);

                // Scale X and Y both come from the scale animation and alpha comes from the alpha
                // animation. The values are read at composition time.
                UiModifier currentTabModifier = androidx.compose.ui.graphics.a_2.l(
                        resultModifier,
                        ((Number) scaleState.value.getValue()).floatValue(),
                        ((Number) scaleState.value.getValue()).floatValue(),
                        ((Number) alphaState.value.getValue()).floatValue(),
                        0.0f, null, false, 131064);

                composerCore.startGroup(870027225);
                // The semantics callback is rebuilt only when the tab id changes.
                boolean hasFocus = composerCore.changed(id);
                Object callback = composerCore.nextSlot();
                if (hasFocus | callback == empty) {
                    callback = new TabSemanticsLambda(id, 0);
                    composerCore.updateSlot(callback);
                }
                KeyCallback semanticsCallback = (KeyCallback) callback;
                composerCore.endGroup(false);

                UiModifier focusableTabModifier = SemanticsModifiers.withSemantics(currentTabModifier, false, semanticsCallback);

                composerCore.startGroup(733328855);
                // Box layout node that wraps the tab content with the animated, semantics-bearing
                // modifier.
                LayoutPolicy contentMeasurePolicy = BoxLayouts.boxPolicy(Alignments.DEFAULT, false, composerCore);

                composerCore.startGroup(-1323940314);
                int contentCompositeKeyHash = composerCore.compoundKeyHash;
                SlotStorage contentCurrentCompositionLocalMap = composerCore.currentLocals();
                LayoutNodeFactory layoutNodeCreator = ComposeNodeInit.CONSTRUCTOR;
                LayoutInvoker contentLayout = androidx.compose.ui.layout.a_2.i(focusableTabModifier);

                // The node can only be emitted into a NodeApplier. The check has to come before
                // startNode.
                if (!(composerCore.applier instanceof NodeApplier)) {
                    ComposerUtils.invalidApplier();
                    throw null;
                }
                composerCore.startNode();

                // A new node is created only while inserting. On recomposition the existing node
                // is reused.
                if (composerCore.inserting) {
                    composerCore.createNode(layoutNodeCreator);
                } else {
                    composerCore.useNode();
                }

                ComposerUtils.setNodeValue(composerCore, contentMeasurePolicy, ComposeNodeInit.SET_POLICY);
                ComposerUtils.setNodeValue(composerCore, contentCurrentCompositionLocalMap, ComposeNodeInit.SET_LOCALS);
                SetFunction contentCompositeKeyHashInit = ComposeNodeInit.SET_KEY_HASH;

                // The key hash is written on insert or when the stored value differs, so an
                // unchanged hash costs no write.
                if (composerCore.inserting || !Checks.areEqual(composerCore.nextSlot(), contentCompositeKeyHash)) {
                    ComposeFinalizer.updateKeyHash(contentCompositeKeyHash, composerCore, contentCompositeKeyHash, contentCompositeKeyHashInit);
                }

                ComposeFinalizer.materialize(0, contentLayout, new ComposeInvoker(composerCore), composerCore, 2058660585);
                // Only the tab-content part of the flags (mask 14) is passed on to the content.
                ComposeFinalizer.endContent(changedFlags & 14, tabContent, composerCore, false, true);
                // These two calls close the box groups opened above; they must stay paired with
                // those startGroup calls.
                composerCore.endGroup(false);
                composerCore.endGroup(false);
            }
            break;
            // Dropdown menu body. Shared items come first, then the items that depend on the
            // input's type and owner.
            case 3: {
                MenuScope menuScope = (MenuScope) arg0;
                ComposerApi composer = (ComposerApi) arg1;
                int changedFlags = ((Number) arg2).intValue();
                Checks.checkParameter("$this$DropdownMenu", menuScope);
                // Skips only when the flags report no change and the composer allows skipping.
                if ((changedFlags & 81) == 16) {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.canSkip()) {
                        composerCore.skipGroup();
                        return valueUnit;
                    }
                }

                TaskInput inputContext = (TaskInput) capturedK;
                RelayPool relayPool = (RelayPool) capturedL;
                Callback2 callback = (Callback2) capturedM;
                KeyCallback keyCallback = (KeyCallback) capturedN;
                CursorQueries.primaryMenuItems(inputContext, relayPool, callback, keyCallback, composer, 64);
                CursorQueries.secondaryMenuItems(inputContext, relayPool, callback, keyCallback, composer, 64);

                ComposerCore composerCore = (ComposerCore) composer;
                // This group wraps the Reply-only item, so the slot layout stays consistent
                // whether or not that item is shown.
                composerCore.startGroup(-1886755958);

                if (inputContext instanceof Reply) {
                    String string = Checks.stringResource(2131689795, composerCore);
                    composerCore.startGroup(-1886755820);

                    // The click handler is rebuilt when any of its three captures changes.
                    boolean reactToEvent = composerCore.changed(keyCallback)
                            | composerCore.changed(inputContext) | composerCore.changed(callback);
                    Object obj = composerCore.nextSlot();
                    if (reactToEvent || obj == empty) {
                        obj = new MenuClickLambda(keyCallback, inputContext, callback, 6);
                        composerCore.updateSlot(obj);
                    }
                    Callback2 onClick = (Callback2) obj;
                    composerCore.endGroup(false);
                    CursorQueries.menuItem(string, onClick, false, composerCore, 0, 4);
                } else {
                    boolean isEventInput = inputContext instanceof EventTaskInput;
                }

                composerCore.endGroup(false);

                DatabaseHandle localDatabase = (DatabaseHandle) composerCore.consume(PlatformLocals.DATABASE);
                Context localAndroidContext = (Context) composerCore.consume(ActivityKey.CONTEXT);
                String showBech32Title = Checks.stringResource(2131689789, composerCore);
                // Both bech32 tasks share the same input, context and database and differ only by
                // their last argument (0 and 1).
                CursorQueries.menuItem(Checks.stringResource(2131689540, composerCore), new EventBech32Task(inputContext, showBech32Title, localAndroidContext, localDatabase, callback, 0), false, composerCore, 0, 4);

                showBech32Title = Checks.stringResource(2131689538, composerCore);
                CursorQueries.menuItem(Checks.stringResource(2131689539, composerCore), new EventBech32Task(inputContext, showBech32Title, localAndroidContext, localDatabase, callback, 1), false, composerCore, 0, 4);

                // The send item appears only when the input's owner is Oneself.
                if (inputContext.owner() instanceof Oneself) {
                    CursorQueries.menuItem(Checks.stringResource(2131689506, composerCore),
                            new SendEventTask(keyCallback, inputContext, relayPool, callback, 4),
                            false, composerCore, 0, 4);
                }
                break;
            }
            // Account item. The lazy account and the item list are unwrapped each time this item
            // composes, so the values are current as of that pass.
            default: {
                ItemScope itemScope = (ItemScope) arg0;
                ComposerApi composer = (ComposerApi) arg1;
                int changedFlags = ((Number) arg2).intValue();
                Checks.checkParameter("$this$item", itemScope);
                // Same skip rule as the menu branch.
                if ((changedFlags & 81) == 16) {
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (composerCore.canSkip()) {
                        composerCore.skipGroup();
                        return valueUnit;
                    }
                }
                ComposeUtils.accountItem((Account) ((LazyValue) capturedN).getValue(), (RelayPool) capturedK, (List) ((StateValue) capturedM).getValue(), (KeyCallback) capturedL, composer, 584);
                break;
            }
        }
        return valueUnit;
    }
}
