package app.ui2;

import G3.z_2;
import M.Composer;
import M.s_2;
import app.account.ConnectionState;
import app.ui.ComposeUtils;
import m3.n_2;
import app.ui.content.e0_2;
import w3.e_2;
import x3.i_2;

/**
 * Fields hold different types per kind. For kind 0, receiver is an e0_2, icon an i0.e_2 and action
 * a w3.a_2. For kind 1, they hold a ConnectionState, a z_2 scope and a w3.c_2.
 */
public final class ButtonLambda extends i_2 implements e_2 {
    public final m3.a_2 action;
    public final int changedBits;
    public final boolean enabled;
    public final Object icon;
    public final int kind;
    public final Object receiver;
    public final String text;

    public ButtonLambda(e0_2 keyHandler, boolean enabled, String text, i0.e_2 icon, w3.a_2 action, int changedBits) {
        super(2);
        this.kind = 0;
        this.receiver = keyHandler;
        this.enabled = enabled;
        this.text = text;
        this.icon = icon;
        this.action = action;
        this.changedBits = changedBits;
    }

    // Recomposes the wrapped composable with its original arguments.
    public final void invoke$renderButton(Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                e0_2 keyHandler = (e0_2) this.receiver;
                i0.e_2 icon = (i0.e_2) this.icon;
                w3.a_2 onClick = (w3.a_2) this.action;
                // The passed i is ignored. The stored bits are reused with bit 0 set, e.g. 3078 |
                // 1 = 3079.
                int changed = s_2.m(this.changedBits | 1);
                ComposeUtils.ExposedDropdownMenu(keyHandler, this.enabled, this.text, icon, onClick, composer, changed);
                return;
            }
            default: {
                ConnectionState connectionState = (ConnectionState) this.receiver;
                z_2 scope = (z_2) this.icon;
                w3.c_2 callback = (w3.c_2) this.action;
                int changed = s_2.m(this.changedBits | 1);
                ComposeUtils.SearchBarContent(this.text, this.enabled, connectionState, scope, callback, composer, changed);
                return;
            }
        }
    }

    @Override // w3.e_2
    public final Object j(Object composerArg, Object changedArg) {
        n_2 unitValue = n_2.a;
        switch (this.kind) {
            case 0:
                invoke$renderButton((Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
            default:
                invoke$renderButton((Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }

    /**
     * Sets kind 1, the only kind that reaches the default branch, since the other constructor
     * fixes kind 0.
     */
    public ButtonLambda(String text, boolean enabled, ConnectionState connectionState, z_2 scope, w3.c_2 action, int changedBits) {
        super(2);
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.receiver = connectionState;
        this.icon = scope;
        this.action = action;
        this.changedBits = changedBits;
    }
}
