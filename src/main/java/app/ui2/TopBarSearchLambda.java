package app.ui2;

import M.Composer;
import M.s_2;
import m3.n_2;
import topbar.CursorQueries;
import w3.a_2;
import w3.c_2;
import w3.e_2;
import x3.i_2;

/**
 * Holds every argument of TopBarSearch so the same call can be made again.
 */
public final class TopBarSearchLambda extends i_2 implements e_2 {
    public final int changed;
    public final int changedBits;
    public final c_2 content;
    public final boolean enabled;
    public final String label;
    public final a_2 onClick;
    public final boolean selected;

    public TopBarSearchLambda(boolean selected, boolean enabled, String label, a_2 onClick, c_2 content, int changed, int changedBits) {
        super(2);
        this.selected = selected;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override // w3.e_2
    public final Object j(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming changed value is ignored. The stored bits are reused with bit 0 set, e.g. 6
        // | 1 = 7, and changedBits passes unchanged.
        CursorQueries.TopBarSearch(this.selected, this.enabled, this.label, this.onClick, this.content, (Composer) composerArg, s_2.m(this.changed | 1), this.changedBits);
        return n_2.a;
    }
}
