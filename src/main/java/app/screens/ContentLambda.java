/*
 * Composes one of several UI fragments chosen by caseId: a top-bar title for a screen, the body
 * for a screen, a row of read and write checkboxes for a relay, a bounded slider, profile metadata
 * and a profile's about text. The Compose runtime calls invoke with a Composer and boxed changed
 * flags; invoke unboxes the flags and hands both to content. Content switches on caseId and casts
 * the two captured objects to whatever that branch needs. Each branch first checks the flags and
 * may skip, then opens and closes groups in matching pairs so the group structure is the same on
 * every recomposition.
 */
package app.screens;


import adapters.ModifierMaterializerAdapter;
import adapters.SizeAdapter;
import adapters.FoundationLayoutAdapter;
import adapters.RowAdapter;
import adapters.ComposeUiNodeAdapter;
import adapters.ComposeNodeAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.R;
import app.ui.ComposeUtils;
import androidx.compose.ui.text.AnnotatedString;
import navigation.EditProfileScreen;
import navigation.HomeScreen;
import navigation.ProfileScreen;
import navigation.Screen;
import navigation.SearchScreen;
import navigation.TimelineScreen;
import navigation.TopicScreen;
import profile.ProfileState;
import navigation.ThreadScreen;
import ui.DeepLinkViewModel;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.nostr.Nip65Relay;
import app.ui.theme.ThemeProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Several composable, measure and callback lambdas merged into one class; caseId selects the body that runs.
 */
public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke and content; cases 6 through 25 and any unlisted value
     * compose through content (the cases built here are 14, 17, 19, 21, 23 and 24, the others stand in
     * ContentLambda.2.java).
     */
    public final int caseId;

    /**
     * Its type depends on caseId; each branch casts it to what that branch expects.
     */
    public final Object firstCapture;

    /**
     * Second captured value; like firstCapture its type depends on caseId: a callback in cases 14,
     * 19, 21, 23 and 24, and a DeepLinkViewModel in case 17.
     */
    public final Object secondCapture;

    /**
     * Arguments arrive as firstCapture, caseId, secondCapture, which is not the field order;
     * swapping the two captures still compiles but fails with a ClassCastException once content
     * runs.
     */
    public ContentLambda(final Object firstCapture, final int caseId, final Object secondCapture) {
        // The 2 matches the two arguments invoke takes.
        super(2);
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Called from invoke with the Composer and the unboxed changed flags. Only caseIds 14, 17, 19,
     * 21, 23 and 24 have a branch; any other value falls through the switch and returns without
     * composing anything or touching the composer.
     */
    public final void content(final Composer composer, final int changed) {
        // Wrong capture types for a given caseId surface here as ClassCastException, since every
        // branch casts both captures without checking.
        switch (this.caseId) {
            case 14: {
                // The body is skipped when the changed flags masked with 11 equal 2 and the
                // composer reports it may skip; skipToGroupEnd moves the composer past the body as
                // if it had run. Every branch opens with this same check.
                if ((changed & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }

                final Screen screen = (Screen) this.firstCapture;

                // The call is made only for its effect: a null screen fails here with a
                // NullPointerException before any group is opened.
                screen.getClass();

                composer.startReplaceableGroup(-1961856041);

                final String title;

                // Each branch opens and closes its own group; an unmatched screen type closes its
                // group and then throws NoWhenBranchMatchedException.
                if (screen instanceof HomeScreen) {
                    composer.startReplaceableGroup(2059750228);

                    // Each resource-backed title reads its string inside a group of its own, so
                    // switching to another screen type replaces that group instead of reusing
                    // another screen's slot.
                    title = StringResources_androidKt.stringResource(R.string.home, composer, 0);

                    composer.endReplaceableGroup();
                } else if (screen instanceof TimelineScreen) {
                    composer.startReplaceableGroup(2059750294);

                    title = StringResources_androidKt.stringResource(R.string.timeline, composer, 0);

                    composer.endReplaceableGroup();
                } else if (screen instanceof ThreadScreen) {
                    composer.startReplaceableGroup(2059750430);

                    title = StringResources_androidKt.stringResource(R.string.feed_thread, composer, 0);

                    composer.endReplaceableGroup();
                } else if (screen instanceof SearchScreen) {
                    composer.startReplaceableGroup(2059750364);

                    title = StringResources_androidKt.stringResource(R.string.search, composer, 0);

                    composer.endReplaceableGroup();
                } else if (screen instanceof TopicScreen) {
                    // The topic title is the topic text with a leading "#", for example "kotlin"
                    // gives "#kotlin"; no string resource is read and no inner group is opened.
                    title = "#" + ((TopicScreen) screen).getTopic();
                } else if (screen instanceof ProfileScreen) {
                    composer.startReplaceableGroup(2059750430);

                    title = StringResources_androidKt.stringResource(R.string.profile_title, composer, 0);

                    composer.endReplaceableGroup();
                } else if (screen instanceof EditProfileScreen) {
                    composer.startReplaceableGroup(2059750496);

                    title = StringResources_androidKt.stringResource(R.string.profile_edit_title, composer, 0);

                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2059749561);

                    composer.endReplaceableGroup();

                    throw new NoWhenBranchMatchedException();
                }

                // Closes the outer group opened by startReplaceableGroup(-1961856041) after whichever branch produced
                // title.
                composer.endReplaceableGroup();

                // The second capture is passed on as the callback of HomeTopBar.
                final Function1 onUpdate = (Function1) this.secondCapture;

                // The title and three boolean flags go to HomeTopBar along with the callback; the
                // two trailing integers are passed through unchanged as flags.
                ComposableBridges.HomeTopBar(title, false, false, true, onUpdate, composer, 3072, 6);
                return;
            }

            case 17: {
                if ((changed & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }

                final Screen screen = (Screen) this.firstCapture;

                // Screens are compared with Intrinsics.areEqual against the shared screen instances, not by type
                // as in case 14.
                if (Intrinsics.areEqual(screen, HomeScreen.INSTANCE)) {

                    composer.startReplaceableGroup(1372095159);

                    // The view model is cast inside each branch that needs it, so the
                    // TimelineScreen branch and the unmatched branch never touch secondCapture.
                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    // Each branch takes a different view model out of viewModel.viewModels and
                    // passes the shared onUpdate callback along with it.
                    ScreenComposables.HomeFeed(viewModel.viewModels.viewModelA, viewModel.onUpdate, composer, 8);

                    composer.endReplaceableGroup();
                } else if (Intrinsics.areEqual(screen, SearchScreen.INSTANCE)) {

                    composer.startReplaceableGroup(1372095255);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    ComposableBridges.SearchView(viewModel.viewModels.viewModelB, viewModel.onUpdate, composer, 8);

                    composer.endReplaceableGroup();
                } else if (screen instanceof TopicScreen) {

                    composer.startReplaceableGroup(1372095300);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    ComposeUtils.TopicFeed(viewModel.viewModels.viewModelE, viewModel.onUpdate, composer, 0);

                    composer.endReplaceableGroup();
                } else if (screen instanceof ProfileScreen) {

                    composer.startReplaceableGroup(1372095500);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    // The profile branch also passes the pubkey read from the screen; the edit
                    // branch below uses the same profile view model but no pubkey.
                    ComposeUtils.showProfile(viewModel.viewModels.viewModelD, ((ProfileScreen) screen).getPubkey(), viewModel.onUpdate, composer, 0);

                    composer.endReplaceableGroup();
                } else if (screen instanceof EditProfileScreen) {

                    composer.startReplaceableGroup(1372095577);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    ComposeUtils.EditProfile(viewModel.viewModels.viewModelD, viewModel.onUpdate, composer, 0);

                    composer.endReplaceableGroup();
                } else if (Intrinsics.areEqual(screen, TimelineScreen.INSTANCE)) {

                    composer.startReplaceableGroup(1372095402);

                    // TimelineScreen shows a placeholder and needs no view model.
                    ScreenComposables.TimelinePlaceholder(composer, 0);

                    composer.endReplaceableGroup();
                } else if (screen instanceof ThreadScreen) {

                    composer.startReplaceableGroup(1372095440);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    ComposeUtils.RepliesSection(viewModel.viewModels.viewModelF, viewModel.onUpdate, composer, 8);

                    composer.endReplaceableGroup();
                } else {

                    composer.startReplaceableGroup(1372095423);

                    // Unmatched screens still open and close a group of their own, so every branch
                    // leaves the same group structure.
                    composer.endReplaceableGroup();
                }
                return;
            }


            case 19: {
                if ((changed & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }

                // The row fills the available width and centers both checkboxes vertically.
                final Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                final Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();

                final Nip65Relay nip65Relay = (Nip65Relay) this.firstCapture;

                final Function1 changeRelayType = (Function1) this.secondCapture;

                composer.startReplaceableGroup(693286680);

                // The row's measure policy uses start arrangement together with the vertical
                // alignment above.
                final MeasurePolicy measurePolicy = RowAdapter.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer);

                composer.startReplaceableGroup(-1323940314);

                // The key hash and composition locals are read before the node is created so the
                // updaters below can write them into it.
                final int currentCompositeKeyHash = composer.getCompoundKeyHash();

                final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                final Function0 factory = ComposeUiNodeAdapter.Constructor;

                final Function3 skippableUpdate = ModifierMaterializerAdapter.modifierMaterializerOf(fillModifier);

                // A node can only be emitted when the composer's applier is an Applier; otherwise
                // invalidApplier is called and the branch ends with an exception.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposeNodeAdapter.invalidApplier();
                    throw null;
                }

                // startReusableNode must come before createNode or useNode: createNode builds a
                // fresh layout node while inserting, and useNode reuses the existing node on
                // recomposition.
                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                // The measure policy and the resolved composition locals are pushed into the node
                // through the adapter's setters.
                ComposeNodeAdapter.updaterSet(composer, measurePolicy, ComposeUiNodeAdapter.SetMeasurePolicy);

                ComposeNodeAdapter.updaterSet(composer, localMap, ComposeUiNodeAdapter.SetResolvedCompositionLocals);

                final Function2 setCompositeKeyHash = ComposeUiNodeAdapter.SetCompositeKeyHash;

                // The key hash is written only while inserting or when it differs from the
                // remembered one; with a remembered 42 and a current 42, neither
                // updateRememberedValue nor apply runs.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                    composer.updateRememberedValue(currentCompositeKeyHash);
                    composer.apply(currentCompositeKeyHash, setCompositeKeyHash);
                }

                // The fill-width modifier is materialized onto the node before the row's children
                // are composed.
                skippableUpdate.invoke(new adapters.SkippableUpdaterBox(composer).updater, composer, 0);

                composer.startReplaceableGroup(2058660585);

                boolean isRead = nip65Relay.isRead;

                String readLabel = StringResources_androidKt.stringResource(R.string.relays_read, composer, 0);

                boolean isWrite = nip65Relay.isWrite;

                // Read may only be turned off while write stays on.
                boolean readEnabled = isWrite || !isRead;

                // Worked through: read on and write off gives readEnabled false and writeEnabled
                // true, so the read box cannot be unchecked; with both on, both boxes are enabled.
                // Either way at least one box stays checked.
                ScreenComposables.LabeledCheckbox(isRead, readLabel, new RelayTypeToggle(changeRelayType, nip65Relay, 0), readEnabled, composer, 0, 0);

                // A horizontal spacer of the theme's medium spacing separates the two checkboxes.
                FoundationLayoutAdapter.spacer(SizeAdapter.width(Modifier.Companion,
                        ThemeProvider.spacing(composer).medium), composer);

                String writeLabel = StringResources_androidKt.stringResource(R.string.relays_write, composer, 0);

                // Write may only be turned off while read stays on.
                boolean writeEnabled = isRead || !isWrite;

                // The trailing 1 here against 0 on the read handler is the only difference between
                // the two handlers.
                ScreenComposables.LabeledCheckbox(isWrite, writeLabel, new RelayTypeToggle(changeRelayType, nip65Relay, 1), writeEnabled, composer, 0, 0);

                // Closes the four openings above: the content group, the node, the key-hash group
                // and the row group.
                composer.endReplaceableGroup();
                // endNode closes the node begun with startReusableNode; it has to come after the
                // content group ends and before the two outer groups end.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();

                return;
            }

            case 21: {
                if ((changed & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }

                // Only horizontal padding is taken from the theme's screen padding; the vertical
                // padding is 0.
                final float horizontalPadding = app.ui.theme.ThemeProvider.spacing(composer).screenPadding;

                final androidx.compose.ui.Modifier paddedModifier = FoundationLayoutAdapter.padding(androidx.compose.ui.Modifier.Companion, horizontalPadding, 0.0F, 2);

                final androidx.compose.runtime.MutableFloatState state = (androidx.compose.runtime.MutableFloatState) this.firstCapture;

                // Reading the state during composition ties this branch to later changes of that
                // state.
                final float value = state.getFloatValue();
                // The slider value is confined to 500 to 5000.
                final kotlin.ranges.ClosedFloatingPointRange valueRange = kotlin.ranges.RangesKt.rangeTo(500.0F, 5000.0F);

                composer.startReplaceableGroup(-300281461);

                // changed(state) compares against the value recorded last time; the cached handler
                // is reused unless the state changed or nothing has been cached yet, which
                // Composer.Empty marks.
                final boolean stateChanged = composer.changed(state);

                Object rememberedChange = composer.rememberedValue();

                if (stateChanged || rememberedChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Rebuilt only when state changes; the finish handler below also depends on
                    // the callback.
                    rememberedChange = new SliderValueChange(25, state);

                    composer.updateRememberedValue(rememberedChange);
                }

                final kotlin.jvm.functions.Function1 onSliderChange = (kotlin.jvm.functions.Function1) rememberedChange;

                composer.endReplaceableGroup();

                // The finish handler has a group of its own so its remembered slot stays apart
                // from the change handler's slot.
                composer.startReplaceableGroup(-300281377);

                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.secondCapture;

                // `|` rather than `||` so both changed() calls always run; the handler is rebuilt when
                // either the callback or the state changes.
                final boolean finishChanged = composer.changed(callback) | composer.changed(state);

                Object rememberedFinish = composer.rememberedValue();

                if (finishChanged || rememberedFinish == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedFinish = new ClickLambda(callback, 22, state);

                    composer.updateRememberedValue(rememberedFinish);
                }

                final kotlin.jvm.functions.Function0 onChangeFinished = (kotlin.jvm.functions.Function0) rememberedFinish;

                composer.endReplaceableGroup();

                // The slider shows the state's value within the range above, with the padded
                // modifier and the two remembered handlers; the trailing integers are passed
                // through unchanged as flags.
                androidx.compose.material3.SliderKt.Slider(value, onSliderChange, paddedModifier, false, valueRange, 0, onChangeFinished, null, null, composer, 0, 424);
                return;
            }

            case 23: {
                if ((changed & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }

                final ProfileState profileState = (ProfileState) this.firstCapture;
                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.secondCapture;

                // The branch hands off to ProfileMetadata directly and opens no group, so there is
                // nothing to balance.
                ScreenComposables.ProfileMetadata(profileState, callback, composer, 0);
                return;
            }

            case 24: {
                if ((changed & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }

                // The profile is read through the State capture, so each recomposition sees the
                // current about text.
                final AnnotatedString about = ((ProfileState) ((androidx.compose.runtime.State) this.firstCapture).getValue()).about;

                // A null about emits nothing and opens no group; a non-null empty about opens
                // and closes the group without emitting.
                if (about != null) {
                    // The callback is cast only when there is about text, so a null about never
                    // touches secondCapture.
                    final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.secondCapture;

                    composer.startReplaceableGroup(-1710909764);

                    // For example, about text "hi" has length 2 and is shown, while "" has length
                    // 0 and only the empty group is recorded.
                    if (about.getText().length() > 0) {
                        ScreenComposables.ProfileAbout(about, callback, composer, 0);
                    }

                    composer.endReplaceableGroup();
                }
                return;
            }

        }
    }

    /**
     * Cases 6 to 25 and default share the content path and return unit (the other cases stand in
     * ContentLambda.2.java).
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Every caseId, listed or default, calls content and returns Unit.INSTANCE; p1 must be a
        // Composer and p2 a Number, or the casts throw a ClassCastException.
        switch (this.caseId) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25: {
                // p2 arrives boxed and is unboxed through Number.intValue before it is used as the
                // changed flags.
                content((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            default: {
                // The default case behaves exactly like the listed cases, so a new caseId only
                // needs a branch in content.
                content((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
