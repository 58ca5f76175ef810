package app.ui.screens;

import app.ui.ComposeUtils;

import app.vote.VoteState;

/**
 * kind 0 renders UpvoteButton and any other kind renders DownvoteButton, with identical arguments.
 */
public final class ActionLambda extends x3.i_2 implements w3.e_2 {
    public final int kind;
    public final String label;
    public final String description;
    public final VoteState textStyle;
    public final int maxLines;
    public final int minLines;
    public final w3.c_2 onChange;
    public final int changedBits;

    public ActionLambda(String label, String description, VoteState textStyle, int maxLines, int minLines, w3.c_2 onChange, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.description = description;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onChange = onChange;
        this.changedBits = flags;
        super(2);
    }

    /**
     * i is not read; the stored flags go out with bit 0 set.
     */
    public final void render(M.m_2 composer, int i) {
        switch (this.kind) {
            case 0: {
                int changedBits = M.s_2.m(this.changedBits | 1);
                VoteState textStyle = this.textStyle;
                int maxLines = this.maxLines;
                ComposeUtils.UpvoteButton(this.label, this.description, textStyle, maxLines, this.minLines, this.onChange, composer, changedBits);
                return;
            }
            default: {
                int changedBits = M.s_2.m(this.changedBits | 1);
                VoteState textStyle = this.textStyle;
                int maxLines = this.maxLines;
                ComposeUtils.DownvoteButton(this.label, this.description, textStyle, maxLines, this.minLines, this.onChange, composer, changedBits);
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
