package app.followable;

import M.m_2;
import M.q_2;

import e4.L0_2;

import k3.l_2;

import m3.n_2;

import w.b_2;

import x3.i_2;

/**
 * Variant 0 and every other value differ only in the string resource shown; i forwards all three
 * arguments to drawItem.
 */
public final class FollowableItemContent extends i_2 implements w3.f_2 {
    public static final FollowableItemContent FIRST = new FollowableItemContent(0);

    public static final FollowableItemContent SECOND = new FollowableItemContent(1);

    public final int variant;


    public FollowableItemContent(int variant) {
        // 3 matches the three parameters of i.
        super(3);
        this.variant = variant;
    }

    public final void drawItem(b_2 item, m_2 $composer, int it) {
        switch (this.variant) {
            case 0: {
                l_2.N("$this$item", item);
                // 0x51 keeps bits 0, 4 and 6. A result of 16 means only bit 4 is set, and B() then
                // decides whether P() runs instead of drawing.
                if ((it & 0x51) == 16) {
                    if (((q_2) $composer).B()) {
                        ((q_2) $composer).P();
                        return;
                    }
                }
                String string = l_2.v1(2131689809, $composer);
                L0_2.L(0, $composer, string);
                break;
            }
            default: {
                l_2.N("$this$item", item);
                if ((it & 0x51) == 16) {
                    if (((q_2) $composer).B()) {
                        ((q_2) $composer).P();
                        return;
                    }
                }
                String string = l_2.v1(2131689807, $composer);
                L0_2.L(0, $composer, string);
                break;
            }
        }
    }

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        n_2 unit = n_2.a;

        switch (this.variant) {
            case 0: {
                drawItem((b_2) p1, (m_2) p2, ((Number) p3).intValue());
                break;
            }
            default: {
                drawItem((b_2) p1, (m_2) p2, ((Number) p3).intValue());
                break;
            }
        }

        return unit;
    }

}
