package t;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation.HomeScreen;
import navigation.Screen;
import navigation.SearchScreen;
import navigation.TimelineScreen;
import navigation.ThreadScreen;
import app.R;
import app.ui.ComposeUtils;
import ui.DeepLinkViewModel;

/**
 * Several composable, measure and callback lambdas merged into one class; caseId selects the body that runs.
 */
public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke and content; cases 6 through 25 and any unlisted value
     * compose through content (the cases built here are 14 and 17, the others stand in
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
                // as in case 14. The search branch stands in ContentLambda.2.java.
                if (Intrinsics.areEqual(state, HomeScreen.INSTANCE)) {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095159);

                    final DeepLinkViewModel viewModel = (DeepLinkViewModel) this.secondCapture;

                    e.a_2.p(viewModel.viewModels.viewModelA, viewModel.onUpdate, composerImpl, 8);

                    composerImpl.endReplaceableGroup();
                } else if (Intrinsics.areEqual(state, TimelineScreen.INSTANCE)) {
                    final ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.startReplaceableGroup(1372095402);

                    e.a_2.q(composerImpl, 0);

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
