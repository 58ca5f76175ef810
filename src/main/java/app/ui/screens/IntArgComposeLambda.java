package app.ui.screens;

import app.ui.ComposeUtils;

import app.ui.components.CursorQueries;

/**
 * Parameterless composables chosen by kind: 0 StaticSection, 1 StaticBanner, 2 LoadingIndicator, 3
 * StaticHeader, 4 StaticFooter, and anything else StaticNotice.
 */
public final class IntArgComposeLambda extends x3.i_2 implements w3.e_2 {
    public final int kind;
    public final int changedBits;

    public IntArgComposeLambda(int flags, int kind) {
        this.kind = kind;
        this.changedBits = flags;
        super(2);
    }

    /**
     * i is unused. The flags always go out with bit 0 set, so 0 becomes 1.
     */
    public final void render(M.m_2 composer, int i) {
        switch (this.kind) {
            case 0: {
                CursorQueries.StaticSection(composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            case 1: {
                ComposeUtils.StaticBanner(composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            case 2: {
                CursorQueries.LoadingIndicator(composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            case 3: {
                CursorQueries.StaticHeader(composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            case 4: {
                ComposeUtils.StaticFooter(composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            default: {
                ComposeUtils.StaticNotice(composer, M.s_2.m(this.changedBits | 1));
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
            case 1:
                render((M.m_2) obj, ((Number) obj2).intValue());
                return unitValue;
            case 2:
                render((M.m_2) obj, ((Number) obj2).intValue());
                return unitValue;
            case 3:
                render((M.m_2) obj, ((Number) obj2).intValue());
                return unitValue;
            case 4:
                render((M.m_2) obj, ((Number) obj2).intValue());
                return unitValue;
            default:
                render((M.m_2) obj, ((Number) obj2).intValue());
                return unitValue;
        }
    }
}
