package app.ui.screens;

import app.account.EventTaskInput;

import app.ui.ComposeUtils;

import app.ui.components.CursorQueries;

/**
 * The EventTaskInput constructor sets kind 1 and the String constructor sets kind 0. render relies
 * on this to cast value and callback.
 */
public final class ArgComposeLambda extends x3.i_2 implements w3.e_2 {
    public final int kind;
    public final boolean showIcon;
    public final Object value;
    public final m3.a_2 callback;
    public final boolean isSelected;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The parameter order differs from the other constructor: here showIcon follows value, there
     * it comes first.
     */
    public ArgComposeLambda(EventTaskInput value, boolean showIcon, boolean isSelected, w3.c_2 callback, int flags, int defaultFlags) {
        this.kind = 1;
        this.value = value;
        this.showIcon = showIcon;
        this.isSelected = isSelected;
        this.callback = callback;
        this.changedBits = flags;
        this.defaultBits = defaultFlags;
        super(2);
    }

    public ArgComposeLambda(boolean showIcon, String value, w3.a_2 callback, boolean isSelected, int flags, int defaultFlags) {
        this.kind = 0;
        this.showIcon = showIcon;
        this.value = value;
        this.callback = callback;
        this.isSelected = isSelected;
        this.changedBits = flags;
        this.defaultBits = defaultFlags;
        super(2);
    }

    /**
     * kind 0 renders SelectableOption with a w3.a_2 callback; any other kind renders
     * EventTaskInputRow with a w3.c_2. Both set bit 0 of the flags.
     */
    public final void render(M.m_2 composer, int i) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.value;
                w3.a_2 action = (w3.a_2) this.callback;
                int changedBits = M.s_2.m(this.changedBits | 1);
                boolean isSelected = this.isSelected;
                int defaultBits = this.defaultBits;
                ComposeUtils.SelectableOption(this.showIcon, text, action, isSelected, composer, changedBits, defaultBits);
                return;
            }
            default: {
                EventTaskInput input = (EventTaskInput) this.value;
                w3.c_2 onChange = (w3.c_2) this.callback;
                int changedBits = M.s_2.m(this.changedBits | 1);
                boolean isSelected = this.isSelected;
                int defaultBits = this.defaultBits;
                CursorQueries.EventTaskInputRow(input, this.showIcon, isSelected, onChange, composer, changedBits, defaultBits);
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
