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
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public AccountActionsContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeUtils.AccountActions((Account) first, (AccountLauncher) second, (Function1) third, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
