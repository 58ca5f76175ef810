/*
 * Zero-argument click handler that turns a reply into a navigation request. invoke calls navigate,
 * which wraps either the reply post's id in an OpenThreadAction or its pubkey in an
 * OpenProfileAction and passes the result to onNavigate.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions.OpenProfileAction;
import app.actions.OpenThreadAction;

import app.account.LeveledReplyUI;

public final class NavigationAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onNavigate;
    public final LeveledReplyUI nav;

    public NavigationAction(Function1 onNavigate, LeveledReplyUI nav, int kind) {
        super(0);
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.nav = nav;
    }

    public final void navigate() {
        // Kind 0 builds OpenThreadAction (the reply's id) and any other kind builds
        // OpenProfileAction (its author), so nav and its reply must be non-null.
        switch (this.kind) {
            case 0:
                this.onNavigate.invoke(new OpenThreadAction(this.nav.reply.post.id));
                return;
            default:
                this.onNavigate.invoke(new OpenProfileAction(this.nav.reply.post.pubkey));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        // Both branches call navigate and return Unit. The choice is made inside navigate, where
        // every kind except 0, negatives included, opens the profile.
        switch (this.kind) {
            case 0:
                navigate();
                return unitValue;
            default:
                navigate();
                return unitValue;
        }
    }
}
