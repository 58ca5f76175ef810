/*
 * Composable lambda that draws the account actions through ComposeUtils.AccountActions, casting
 * its three captured objects to Account, AccountLauncher and Function1 at call time. A capture of
 * the wrong type fails there with ClassCastException.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import app.account.Account;
import app.ui.ComposeUtils;
import auth.AccountLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Merged composable lambdas; kind 9 is the account row's trailing actions. */
public final class AccountActionsContent implements Function2<Composer, Integer, Unit> {
    public final Object account;
    public final Object launcher;
    public final Object onEvent;
    public final int kind;

    public AccountActionsContent(Object account, Object launcher, Object onEvent, int kind) {
        this.account = account;
        this.launcher = launcher;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Mask 11 keeps bits 0, 1 and 3: changed 2 or 6 gives 2 and may skip while the composer is
        // skipping, while 3 or 10 always draws.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeUtils.AccountActions((Account) account, (AccountLauncher) launcher, (Function1) onEvent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
