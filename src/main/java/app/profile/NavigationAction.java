package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions.OpenProfileAction;
import app.actions.OpenThreadAction;

import app.account.LeveledReplyUI;

/**
 * Zero-argument callback that sends a navigation action for a reply to onNavigate.
 */
public final class NavigationAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onNavigate;
    public final LeveledReplyUI nav;

    public NavigationAction(Function1 keyCallback, LeveledReplyUI leveledReplyUI, int i) {
        super(0);
        this.kind = i;
        this.onNavigate = keyCallback;
        this.nav = leveledReplyUI;
    }

    public final void navigate() {
        int i = this.kind;
        Function1 keyCallback = this.onNavigate;
        LeveledReplyUI leveledReplyUI = this.nav;
        // Kind 0 builds OpenThreadAction (the reply's id) and any other kind builds
        // OpenProfileAction (its author), so nav and its reply must be non-null.
        switch (i) {
            case 0:
                keyCallback.invoke(new OpenThreadAction(leveledReplyUI.reply.post.id));
                return;
            default:
                keyCallback.invoke(new OpenProfileAction(leveledReplyUI.reply.post.pubkey));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        // Both branches are identical; kind only matters inside navigate.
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
