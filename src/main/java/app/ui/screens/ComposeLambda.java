package app.ui.screens;

import app.model.AccountState;

import app.ui.components.CursorQueries;

import w.H;

/**
 * One class for two composables: kind 0 (first constructor) renders AccountList and kind 1 renders
 * MessageDialog. Any other kind also reaches MessageDialog.
 */
public final class ComposeLambda extends x3.i_2 implements w3.e_2 {
    public final int kind;
    public final Object value1;
    public final Object value2;
    public final m3.a_2 callbackA;
    public final m3.a_2 callbackB;
    public final w3.a_2 onAction;
    public final int changedBits;
    public final int defaultBits;
    public final w3.e_2 content;

    public ComposeLambda(AccountState value1, H value2, w3.a_2 onAction, w3.a_2 callbackA, w3.c_2 callbackB, w3.e_2 content, int flags, int defaultFlags) {
        this.kind = 0;
        this.value1 = value1;
        this.value2 = value2;
        this.onAction = onAction;
        this.callbackA = callbackA;
        // For kind 0, render casts callbackA to w3.a_2 and callbackB to w3.c_2, so the constructor
        // types must match.
        this.callbackB = callbackB;
        this.content = content;
        this.changedBits = flags;
        this.defaultBits = defaultFlags;
        super(2);
    }

    public ComposeLambda(String value1, String value2, w3.e_2 content, w3.e_2 callbackA, w3.a_2 onAction, w3.e_2 callbackB, int flags, int defaultFlags) {
        this.kind = 1;
        this.value1 = value1;
        this.value2 = value2;
        this.content = content;
        this.callbackA = callbackA;
        this.onAction = onAction;
        // For kind 1 both callbacks are w3.e_2. render passes content third, callbackA fourth and
        // callbackB sixth to MessageDialog.
        this.callbackB = callbackB;
        this.changedBits = flags;
        this.defaultBits = defaultFlags;
        super(2);
    }

    /**
     * The int argument is never read; only the stored flags reach the callee.
     */
    public final void render(M.m_2 composer, int i) {
        switch (this.kind) {
            case 0: {
                AccountState accountState = (AccountState) this.value1;
                H stateHolder = (H) this.value2;
                w3.a_2 callback2 = (w3.a_2) this.callbackA;
                w3.c_2 keyCallback = (w3.c_2) this.callbackB;
                // Bit 0 is forced on before M.s_2.m, so stored flags of 6 arrive as 7.
                int changedBits = M.s_2.m(this.changedBits | 1);
                w3.e_2 content = this.content;
                int defaultBits = this.defaultBits;
                CursorQueries.AccountList(accountState, stateHolder, this.onAction, callback2, keyCallback, content, composer, changedBits, defaultBits);
                return;
            }
            default: {
                String title = (String) this.value1;
                String message = (String) this.value2;
                w3.e_2 composable = (w3.e_2) this.callbackA;
                w3.e_2 composable1 = (w3.e_2) this.callbackB;
                int changedBits = M.s_2.m(this.changedBits | 1);
                w3.a_2 action = this.onAction;
                int defaultBits = this.defaultBits;
                CursorQueries.MessageDialog(title, message, this.content, composable, action, composable1, composer, changedBits, defaultBits);
                return;
            }
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        m3.n_2 unitValue = m3.n_2.a;
        switch (this.kind) {
            case 0:
                render((M.m_2) obj, ((Number) obj2).intValue());
                return unitValue;
            default:
                render((M.m_2) obj, ((Number) obj2).intValue());
                return unitValue;
        }
    }
}
