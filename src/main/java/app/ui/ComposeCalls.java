package app.ui;

import androidx.compose.runtime.Composer;
import app.account.ConnectionState;

/** Lets the hand-lowered ComposeUtils members call its source-form composables by their compiled signature. */
final class ComposeCalls {
    static void ConnectionDot(ConnectionState state, Composer composer, int changed) {
        ComposeUtils.ConnectionDot(state, composer, changed);
    }
}
