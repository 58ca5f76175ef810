package app.ui.screens;

import app.ui.ComposeUtils;

import app.ui.components.CursorQueries;

/**
 * Kinds 0 to 5 pick ActionButton, ActionIcon, ScrollToTopButton, ActionItem, ActionRow and
 * ActionLink. Any other kind, including a negative one, renders EmptyContent.
 */
public final class SimpleComposeLambda extends x3.i_2 implements w3.e_2 {
    public final int kind;
    public final w3.a_2 content;
    public final int changedBits;

    public SimpleComposeLambda(w3.a_2 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedBits = flags;
        super(2);
    }

    /**
     * The int argument is ignored. Each branch passes the stored flags with bit 0 set, so 4
     * becomes 5.
     */
    public final void render(M.m_2 composer, int i) {
        switch (this.kind) {
            case 0: {
                CursorQueries.ActionButton(this.content, composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            case 1: {
                CursorQueries.ActionIcon(this.content, composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            case 2: {
                CursorQueries.ScrollToTopButton(this.content, composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            case 3: {
                CursorQueries.ActionItem(this.content, composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            case 4: {
                CursorQueries.ActionRow(this.content, composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            case 5: {
                CursorQueries.ActionLink(this.content, composer, M.s_2.m(this.changedBits | 1));
                return;
            }
            default: {
                ComposeUtils.EmptyContent(this.content, composer, M.s_2.m(this.changedBits | 1));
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
            case 5:
                render((M.m_2) obj, ((Number) obj2).intValue());
                return unitValue;
            default:
                render((M.m_2) obj, ((Number) obj2).intValue());
                return unitValue;
        }
    }
}
