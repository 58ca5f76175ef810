package app.followable;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import J.L3_2;
import J.z0_2;

import V1.A_2;
import V1.o_2;

import Y.n_2;

import c2.FollowState;

import e4.L0_2;

import j3.M_2;

import k2.FollowInfo;

import s0.k_2;

import app.ui.content.r_2;

import y2.ThemeProvider;

public final class FollowableHeader extends Lambda implements Function2 {
    public final FollowState state;

    public final int variant;

    public FollowableHeader(FollowState state, int p) {
        super(2);
        this.variant = p;
        this.state = state;
    }

    public final void drawHeader(Composer $composer, int it) {

        switch (this.variant) {
            case 0: {
                // 11 keeps bits 0, 1 and 3. A result of 2 means only bit 1 is set, and B() then
                // decides whether P() replaces drawing.
                if ((it & 11) == 2) {
                    if (((ComposerImpl) $composer).B()) {
                        ((ComposerImpl) $composer).P();
                        return;
                    }
                }

                Modifier boxModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.p(n_2.b,
                        ThemeProvider.a($composer).d, 0.0F, 0.0F, 0.0F, 14), 0.7F);
                Y.i_2 alignment = Y.b_2.k;
                ComposerImpl composerImpl = (ComposerImpl) $composer;

                // Emits a layout node that holds the icon chosen from the entry's flags.
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = r_2.c(alignment, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int compositeKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                s0.j_2 nodeFactory = k_2.b;
                ComposableLambdaImpl content = androidx.compose.ui.layout.a_2.i(boxModifier);
                // Any other applier type stops here: S() runs and the throw leaves with a
                // NullPointerException.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    z0_2.S();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                z0_2.s0(composerImpl, measurePolicy, k_2.e);
                z0_2.s0(composerImpl, localMap, k_2.d);
                s0.i_2 setCompositeKeyHash = k_2.f;
                // l runs for a new node or when the stored K() value differs from
                // compositeKeyHash; otherwise it is skipped.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                    M_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                M_2.m(0, content, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                FollowInfo info = state.a;
                // The first true flag wins, in the order c, d, e. With c and d both true the icon
                // is o_2.o; with none set it is V1.k_2.o.
                L0_2.W(null, info.c ? o_2.o : info.d ? V1.g_2.o : info.e ? A_2.o : V1.k_2.o, composerImpl, 0, 1);
                // Closes the groups opened above; keep it balanced with the U calls.
                M_2.p(composerImpl, false, true, false, false);
                break;
            }

            default: {
                if ((it & 11) == 2) {
                    if (((ComposerImpl) $composer).B()) {
                        ((ComposerImpl) $composer).P();
                        return;
                    }
                }

                // Other variants draw only the text state.a.b and no icon.
                L3_2.b(state.a.b, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 0, 3120, 120830);
            }
        }

    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Unit unit = Unit.INSTANCE;

        switch (this.variant) {
            case 0: {
                drawHeader((Composer) p1, ((Number) p2).intValue());
                break;
            }

            default: {
                drawHeader((Composer) p1, ((Number) p2).intValue());
            }
        }

        return unit;

    }
}
