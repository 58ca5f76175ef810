/*
 * Static pass-throughs that forward every argument unchanged, including the Composer and the
 * changed flag word, to the matching ComposeUtils member. Java code can then call those
 * composables by their compiled signature.
 */
package app.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import app.account.ConnectionState;

/** Lets the hand-lowered ComposeUtils members call its source-form composables by their compiled signature. */
final class ComposeCalls {
    static void ConnectionDot(ConnectionState state, Composer composer, int changed) {
        ComposeUtils.ConnectionDot(state, composer, changed);
    }

    /**
     * defaults is the mask of parameters left at their default values. It travels with changed to
     * the callee.
     */
    static void SnackbarScaffold(SnackbarHostState snackbar, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        ComposeUtils.SnackbarScaffold(snackbar, topBar, bottomBar, content, composer, changed, defaults);
    }

    /**
     * onUpdate is passed as a raw Function1. Its argument type is set by ComposeUtils.VoteButton.
     */
    static void VoteButton(boolean isUpvote, String postId, String authorPubkey, app.vote.Vote myVote, kotlin.jvm.functions.Function1 onUpdate,
            Composer composer, int changed) {
        ComposeUtils.VoteButton(isUpvote, postId, authorPubkey, myVote, onUpdate, composer, changed);
    }
}
