package app.followable;

import M.m_2;
import M.q_2;

import e4.L0_2;

import java.util.List;

import k3.l_2;

import m3.n_2;

import w.b_2;

import x3.i_2;

import z.H;

public final class FollowableListItem extends i_2 implements w3.f_2 {
    public final int variant;

    public final List items;

    public final H handler;

    /**
     * 3 matches the three parameters of i.
     */
    public FollowableListItem(List items, H h, int p) {
        this.variant = p;
        this.items = items;
        this.handler = h;
        super(3);
    }

    public final void drawItems(b_2 item, m_2 $composer, int it) {

        switch (this.variant) {
            case 0: {
                l_2.N("$this$item", item);

                // When bits 1 to 3 are clear, 4 or 2 is added depending on g(item). For example,
                // with it = 16 and g false, i becomes 18.
                int i = (it & 14) == 0 ? it | (((q_2) $composer).g(item) ? 4 : 2) : it;

                // 91 keeps bits 0, 1, 3, 4 and 6. A result of 18 then lets B() decide whether P()
                // replaces drawing.
                if ((i & 91) == 18) {
                    if (((q_2) $composer).B()) {
                        ((q_2) $composer).P();
                        return;
                    }
                }

                Y.q_2 k = ((androidx.compose.foundation.lazy.a_2) item).a(0.3f);
                String string = l_2.v1(2131689786, $composer);
                S2.e_2 companion = H.w;
                // Both variants pass the same items and handler; only the title resource differs.
                L0_2.e0(k, items, string, handler, $composer, 4160, 0);
                break;
            }

            default: {
                l_2.N("$this$item", item);

                int i = (it & 14) == 0 ? it | (((q_2) $composer).g(item) ? 4 : 2) : it;

                if ((i & 91) == 18) {
                    if (((q_2) $composer).B()) {
                        ((q_2) $composer).P();
                        return;
                    }
                }

                Y.q_2 k = ((androidx.compose.foundation.lazy.a_2) item).a(0.3f);
                String string = l_2.v1(2131689785, $composer);
                S2.e_2 companion = H.w;
                L0_2.e0(k, items, string, handler, $composer, 4160, 0);
            }
        }


    }

    @Override
    public final Object i(Object p1, Object p2, Object p3) {

        n_2 unit = n_2.a;

        switch (this.variant) {
            case 0: {
                drawItems((b_2) p1, (m_2) p2, ((Number) p3).intValue());
                break;
            }

            default: {
                drawItems((b_2) p1, (m_2) p2, ((Number) p3).intValue());
            }
        }

        return unit;

    }
}
