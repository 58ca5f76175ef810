package app.screens;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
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

    public final Object secondCapture;

    public ContentLambda(final Object firstCapture, final int caseId, final Object secondCapture) {
        // The 2 matches the two arguments invoke takes.
        super(2);
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    public final void content(final Composer composer, final int changed) {
        // Wrong capture types for a given caseId surface here as ClassCastException, since every
        // branch casts both captures without checking.
        switch (this.caseId) {
            case 14: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final Screen state = (Screen) this.firstCapture;

                state.getClass();

                final ComposerImpl composerImpl = (ComposerImpl) composer;

                composerImpl.startReplaceableGroup(-1961856041);

                final String message;

                // Each branch opens and closes its own group; an unmatched state type closes its
                // group and then throws NoWhenBranchMatchedException.
                if (state instanceof HomeScreen) {
                    composerImpl.startReplaceableGroup(2059750228);

                    message = StringResources_androidKt.stringResource(2131689594, composerImpl, 0);

                    composerImpl.endReplaceableGroup();
                } else if (state instanceof TimelineScreen) {
                    composerImpl.startReplaceableGroup(2059750294);

                    message = StringResources_androidKt.stringResource(2131689598, composerImpl, 0);

                    composerImpl.endReplaceableGroup();
                } else if (state instanceof ThreadScreen) {
                    composerImpl.startReplaceableGroup(2059750430);

                    message = StringResources_androidKt.stringResource(R.string.feed_thread, composerImpl, 0);

                    composerImpl.endReplaceableGroup();
                } else if (state instanceof SearchScreen) {
                    composerImpl.startReplaceableGroup(2059750364);

                    message = StringResources_androidKt.stringResource(2131689556, composerImpl, 0);

                    composerImpl.endReplaceableGroup();
                } else if (state instanceof TopicScreen) {
                    message = "#" + ((TopicScreen) state).getTopic();
                } else if (state instanceof ProfileScreen) {
                    composerImpl.startReplaceableGroup(2059750430);

                    message = StringResources_androidKt.stringResource(R.string.profile_title, composerImpl, 0);

                    composerImpl.endReplaceableGroup();
                } else if (state instanceof EditProfileScreen) {
                    composerImpl.startReplaceableGroup(2059750496);

                    message = StringResources_androidKt.stringResource(R.string.profile_edit_title, composerImpl, 0);

                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(2059749561);

                    composerImpl.endReplaceableGroup();

                    throw new NoWhenBranchMatchedException();
                }

                // Closes the outer group opened by startReplaceableGroup(-1961856041) after whichever branch produced
                // message.
                composerImpl.endReplaceableGroup();

                final Function1 retry = (Function1) this.secondCapture;

                ComposableBridges.HomeTopBar(message, false, false, true, retry, composer, 3072, 6);
                return;
            }

            case 17: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final Screen state = (Screen) this.firstCapture;

                // States are compared with Intrinsics.areEqual against the shared screen instances, not by type
                // as in case 14.
                if (Intrinsics.areEqual(state, HomeScreen.INSTANCE)) {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095159);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    ScreenComposables.HomeFeed(viewModel.viewModels.viewModelA, viewModel.onUpdate, composerImpl, 8);

                    composerImpl.endReplaceableGroup();
                } else if (Intrinsics.areEqual(state, SearchScreen.INSTANCE)) {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095255);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    ComposableBridges.SearchView(viewModel.viewModels.viewModelB, viewModel.onUpdate, composerImpl, 8);

                    composerImpl.endReplaceableGroup();
                } else if (state instanceof TopicScreen) {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095300);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    ComposeUtils.TopicFeed(viewModel.viewModels.viewModelE, viewModel.onUpdate, composerImpl, 0);

                    composerImpl.endReplaceableGroup();
                } else if (state instanceof ProfileScreen) {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095500);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    ComposeUtils.showProfile(viewModel.viewModels.viewModelD, ((ProfileScreen) state).getPubkey(), viewModel.onUpdate, composerImpl, 0);

                    composerImpl.endReplaceableGroup();
                } else if (state instanceof EditProfileScreen) {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095577);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    ComposeUtils.EditProfile(viewModel.viewModels.viewModelD, viewModel.onUpdate, composerImpl, 0);

                    composerImpl.endReplaceableGroup();
                } else if (Intrinsics.areEqual(state, TimelineScreen.INSTANCE)) {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095402);

                    ScreenComposables.TimelinePlaceholder(composerImpl, 0);

                    composerImpl.endReplaceableGroup();
                } else if (state instanceof ThreadScreen) {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095440);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    ComposeUtils.RepliesSection(viewModel.viewModels.viewModelF, viewModel.onUpdate, composerImpl, 8);

                    composerImpl.endReplaceableGroup();
                } else {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095423);

                    // Unmatched states still open and close a group of their own, so every branch
                    // leaves the same group structure.
                    composerImpl.endReplaceableGroup();
                }
                return;
            }


            case 19: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                final Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();

                final Nip65Relay nip65Relay = (Nip65Relay) this.firstCapture;

                final Function1 changeRelayType = (Function1) this.secondCapture;

                final ComposerImpl composerImpl = (ComposerImpl) composer;

                composerImpl.startReplaceableGroup(693286680);

                final MeasurePolicy measurePolicy = app.ui.content.d0_2.a(Arrangement.INSTANCE.getStart(), alignment, composerImpl);

                composerImpl.startReplaceableGroup(-1323940314);

                final int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();

                final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();

                final Function0 factory = s0.k_2.b;

                final Function3 skippableUpdate = androidx.compose.ui.layout.a_2.i(fillModifier);

                if (!(composerImpl.getApplier() instanceof Applier)) {
                    J.z0_2.S();
                    throw null;
                }

                composerImpl.startReusableNode();

                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }

                J.z0_2.s0(composerImpl, measurePolicy, s0.k_2.e);

                J.z0_2.s0(composerImpl, localMap, s0.k_2.d);

                final Function2 setCompositeKeyHash = s0.k_2.f;

                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                    composerImpl.updateRememberedValue(currentCompositeKeyHash);
                    composerImpl.apply(currentCompositeKeyHash, setCompositeKeyHash);
                }

                skippableUpdate.invoke(new M.M0_2(composerImpl).updater, composerImpl, 0);

                composerImpl.startReplaceableGroup(2058660585);

                // hasRead and isRead read the same field nip65Relay.isRead.
                boolean hasRead = nip65Relay.isRead;

                String readLabel = StringResources_androidKt.stringResource(2131689818, composerImpl, 0);

                boolean isRead = nip65Relay.isRead;

                boolean isWrite = nip65Relay.isWrite;

                // Read may only be turned off while write stays on.
                boolean readEnabled = isWrite || !isRead;

                ScreenComposables.LabeledCheckbox(hasRead, readLabel, new RelayTypeToggle(changeRelayType, nip65Relay, 0), readEnabled, composerImpl, 0, 0);

                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.k(Modifier.Companion,
                        ThemeProvider.spacing(composerImpl).medium), composerImpl);

                String writeLabel = StringResources_androidKt.stringResource(2131689867, composerImpl, 0);

                // Write may only be turned off while read stays on.
                boolean writeEnabled = isRead || !isWrite;

                // The trailing 1 here against 0 on the read handler is the only difference between
                // the two handlers.
                RelayTypeToggle changeRelayType2 = new RelayTypeToggle(changeRelayType, nip65Relay, 1);

                ScreenComposables.LabeledCheckbox(nip65Relay.isWrite, writeLabel, changeRelayType2, writeEnabled, composerImpl, 0, 0);

                // Closes the four openings above: the content group, the node, the key-hash group
                // and the row group.
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();

                return;
            }

            case 21: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final float horizontalPadding = app.ui.theme.ThemeProvider.spacing(composer).screenPadding;

                final androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.ui.Modifier.Companion, horizontalPadding, 0.0F, 2);

                final androidx.compose.runtime.MutableFloatState state = (androidx.compose.runtime.MutableFloatState) this.firstCapture;

                final float value = state.getFloatValue();
                // The slider value is confined to 500 to 5000.
                final kotlin.ranges.ClosedFloatingPointRange valueRange = kotlin.ranges.RangesKt.rangeTo(500.0F, 5000.0F);

                final androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;

                composerImpl.startReplaceableGroup(-300281461);

                final boolean changed0 = composerImpl.changed(state);

                Object cached = composerImpl.rememberedValue();

                if (changed0 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Rebuilt only when state changes; the finish handler below also depends on
                    // the callback.
                    cached = new SliderValueChange(25, state);

                    composerImpl.updateRememberedValue(cached);
                }

                final kotlin.jvm.functions.Function1 onSliderChange = (kotlin.jvm.functions.Function1) cached;

                composerImpl.endReplaceableGroup();

                composerImpl.startReplaceableGroup(-300281377);

                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.secondCapture;

                // `|` rather than `||` so both g() calls always run; the handler is rebuilt when
                // either the callback or the state changes.
                final boolean changed1 = composerImpl.changed(callback) | composerImpl.changed(state);

                Object cached1 = composerImpl.rememberedValue();

                if (changed1 || cached1 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached1 = new ClickLambda(callback, 22, state);

                    composerImpl.updateRememberedValue(cached1);
                }

                final kotlin.jvm.functions.Function0 onChangeFinished = (kotlin.jvm.functions.Function0) cached1;

                composerImpl.endReplaceableGroup();

                androidx.compose.material3.SliderKt.Slider(value, onSliderChange, paddedModifier, false, valueRange, 0, onChangeFinished, null, null, composerImpl, 0, 424);
                return;
            }

            case 23: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final ProfileState metadata = (ProfileState) this.firstCapture;
                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.secondCapture;

                ScreenComposables.ProfileMetadata(metadata, callback, composer, 0);
                return;
            }

            case 24: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final AnnotatedString userProfileScreenDataValidValue = ((ProfileState) ((androidx.compose.runtime.State) this.firstCapture).getValue()).about;

                // A null about emits nothing and opens no group; a non-null empty about opens
                // and closes the group without emitting.
                if (userProfileScreenDataValidValue != null) {
                    final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.secondCapture;

                    final androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(-1710909764);

                    if (userProfileScreenDataValidValue.getText().length() > 0) {
                        ScreenComposables.ProfileAbout(userProfileScreenDataValidValue, callback, composerImpl, 0);
                    }

                    composerImpl.endReplaceableGroup();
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
        Unit unit = Unit.INSTANCE;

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
                content((Composer) p1, ((Number) p2).intValue());
                return unit;
            }

            default: {
                content((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
        }
    }
}
