package app.ui.screens;

import app.ui.ComposeUtils;

/**
 * Forwards its captured fields unchanged to ToggleActionButton.
 */
public final class ToggleActionLambda extends x3.i_2 implements w3.e_2 {
    public final boolean enabled;
    public final boolean checked;
    public final long delayMillis;
    public final String contentDescription;
    public final w3.a_2 action;
    public final int changedBits;

    public ToggleActionLambda(boolean enabled, boolean checked, long delayMillis, String contentDescription, w3.a_2 action, int flags) {
        this.enabled = enabled;
        this.checked = checked;
        this.delayMillis = delayMillis;
        this.contentDescription = contentDescription;
        this.action = action;
        this.changedBits = flags;
        super(2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        M.m_2 composer = (M.m_2) obj;
        ((Number) obj2).intValue();
        // The passed int is read and discarded. Only the stored flags, with bit 0 forced on, reach
        // the button.
        int changedBits = M.s_2.m(this.changedBits | 1);
        String contentDescriptionValue = this.contentDescription;
        w3.a_2 actionValue = this.action;
        ComposeUtils.ToggleActionButton(this.enabled, this.checked, this.delayMillis, contentDescriptionValue, actionValue, composer, changedBits);
        return m3.n_2.a;
    }
}
