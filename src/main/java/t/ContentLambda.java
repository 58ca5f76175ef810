package t;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.nostr.Nip65Relay;
import app.ui.theme.ThemeProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation.HomeScreen;
import navigation.Screen;
import navigation.SearchScreen;
import navigation.TimelineScreen;
import ui.DeepLinkViewModel;

/**
 * Several composable, measure and callback lambdas merged into one class; caseId selects the body that runs.
 */
public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke and content; cases 6 through 25 and any unlisted value
     * compose through content (the cases built here are 14, 17 and 19, the others stand in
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
                } else if (state instanceof SearchScreen) {
                    composerImpl.startReplaceableGroup(2059750364);

                    message = StringResources_androidKt.stringResource(2131689556, composerImpl, 0);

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

                e4.L0_2.Z(message, false, false, true, retry, composer, 3072, 6);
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
                // as in case 14. The search and timeline branches stand in ContentLambda.2.java.
                if (Intrinsics.areEqual(state, HomeScreen.INSTANCE)) {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095159);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    e.a_2.p(viewModel.viewModels.viewModelA, viewModel.onUpdate, composerImpl, 8);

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

                e.a_2.A(hasRead, readLabel, new A2.x_2(changeRelayType, nip65Relay, 0), readEnabled, composerImpl, 0, 0);

                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.k(Modifier.Companion,
                        ThemeProvider.spacing(composerImpl).medium), composerImpl);

                String writeLabel = StringResources_androidKt.stringResource(2131689867, composerImpl, 0);

                // Write may only be turned off while read stays on.
                boolean writeEnabled = isRead || !isWrite;

                // The trailing 1 here against 0 on the read handler is the only difference between
                // the two handlers.
                A2.x_2 changeRelayType2 = new A2.x_2(changeRelayType, nip65Relay, 1);

                e.a_2.A(nip65Relay.isWrite, writeLabel, changeRelayType2, writeEnabled, composerImpl, 0, 0);

                // Closes the four openings above: the content group, the node, the key-hash group
                // and the row group.
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();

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
