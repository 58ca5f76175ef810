package app.profile;

import app.actions.OpenProfileAction;
import app.actions.OpenThreadAction;

import app.account.LeveledReplyUI;

import functions.KeyCallback;

import base.UnitValue;

import lambda.FunctionImpl;
import functions.Callback2;

/**
 * Zero-argument callback that sends a navigation action for a reply to onNavigate.
 */
public final class NavigationAction extends FunctionImpl implements Callback2 {
    public final int kind;
    public final KeyCallback onNavigate;
    public final LeveledReplyUI nav;

    public NavigationAction(KeyCallback keyCallback, LeveledReplyUI leveledReplyUI, int i) {
        super(0);
        this.kind = i;
        this.onNavigate = keyCallback;
        this.nav = leveledReplyUI;
    }

    public final void navigate() {
        int i = this.kind;
        KeyCallback keyCallback = this.onNavigate;
        LeveledReplyUI leveledReplyUI = this.nav;
        // Kind 0 builds OpenThreadAction and any other kind builds OpenProfileAction. Both read
        // nav.reply.url, so nav and its reply must be non-null.
        switch (i) {
            case 0:
                keyCallback.buildList(new OpenThreadAction(leveledReplyUI.reply.url));
                return;
            default:
                keyCallback.buildList(new OpenProfileAction(leveledReplyUI.reply.url));
                return;
        }
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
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
