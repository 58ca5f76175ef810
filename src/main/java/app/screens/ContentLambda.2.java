// Piece of app/screens/ContentLambda.java, out of the build (not-built.txt): the cases of the R8-merged class
// that the app does not reach (library code: drag and scroll callbacks, BoxWithConstraints, lazy
// layout item content and measure, saveable state holder, cursor handle, subcompose and popup
// content), the app cases 11-13, 15, 18, 20, 25 and default, whose builders are not in the
// sources, and the cases 16 and 22, whose callees (y2.b_2, e.a_2 x0) are not yet.
package app.screens;

import adapters.ModifierMaterializerAdapter;
import adapters.ComposeUiNodeAdapter;
import adapters.ComposeNodeAdapter;
import J.J2_2;
import adapters.MaterialText;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import navigation.HomeScreen;
import navigation.Screen;
import navigation.SearchScreen;
import navigation.TimelineScreen;
import ui.DeepLinkViewModel;

/**
 * Several composable, measure and callback lambdas merged into one class; caseId selects the body that runs.
 */
public final class ContentLambda extends x3.i_2 implements w3.e_2 {
    /**
     * j runs ids 0 and 1 itself, sends 3 and 5 to measure and every other id to content; inside
     * content and measure, ids without a case of their own fall to the default branch.
     */
    public final int caseId;

    /**
     * Its type depends on caseId and is cast only where it is used, so a capture that does not fit
     * its id throws ClassCastException only when that body runs.
     */
    public final Object firstCapture;

    /**
     * Cast per case like firstCapture; in several cases it is the callback that the body invokes
     * or passes on.
     */
    public final Object secondCapture;

    /**
     * Arguments come as capture, id, capture; measure's case 3 builds one as (its second capture,
     * 2, element), so the nested lambda's first capture is the outer one's second.
     */
    public ContentLambda(final Object firstCapture, final int caseId, final Object secondCapture) {
        super(2);
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * changed carries the caller's change bits, and every case starts with the same skip test on
     * them before drawing.
     */
    public final void content(final M.m_2 composer, final int changed) {
        switch (this.caseId) {
            case 2: {
                // The mask 11 keeps bits 0, 1 and 3; only a result of 2 (changed = 2 or 6, not 3
                // or 10) leads to the B check, and when B returns true, P runs and the case draws
                // nothing.
                if ((changed & 11) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }

                ((w3.f_2) this.firstCapture).i((v.w_2) this.secondCapture, composer, 0);
                return;
            }

            case 4: {
                if ((changed & 11) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }

                // holder.b.c() is read on every composition, so the item list comes fresh from the
                // holder rather than from a capture.
                final y.q_2 holder = (y.q_2) this.firstCapture;
                final y.s_2 itemList = (y.s_2) holder.b.c();
                final y.p_2 keyState = (y.p_2) this.secondCapture;

                // keyState.c holds the index last found for keyState.a and serves only as a
                // starting guess that the next lines check.
                int index = keyState.c;
                final int itemCount = itemList.c();
                final Object key = keyState.a;

                // The cached index is stale when the key moved; look it up again.
                if (index >= itemCount || !Intrinsics.areEqual(itemList.a(index), key)) {
                    // Worked case: keyState.c = 5 and c() = 3, so 5 >= 3 forces b(key); a result
                    // of 1 is written back, while -1 leaves c at 5 and makes isKeyFound false.
                    index = itemList.b(key);

                    // -1 is never stored, so a key that is missing for one pass keeps its old
                    // index as the guess for the next pass.
                    if (index != -1) {
                        keyState.c = index;
                    }
                }

                final boolean isKeyFound = index != -1;

                final M.q_2 composerImpl = (M.q_2) composer;

                // isKeyFound is passed to W and to h before the branch, and w runs after either
                // branch, so the calls around the branch are the same for a found key and a
                // missing one.
                composerImpl.W(Boolean.valueOf(isKeyFound));

                final boolean isKeyFoundChanged = composerImpl.h(isKeyFound);

                if (isKeyFound) {
                    e.a_2.y0(itemList, holder.a, index, keyState.a, composerImpl, 0);
                } else {
                    // A missing key draws nothing here; h's result for the flag goes to q instead.
                    composerImpl.q(isKeyFoundChanged);
                }

                composerImpl.w();

                // Runs after the branch whatever its outcome, with the key and an o.w_2 built over
                // keyState.
                M.s_2.a(key, new o.w_2(13, keyState), composerImpl);
                return;
            }

            case 6: {
                if ((changed & 11) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }

                // firstCapture is the scaffold whose b receives the state built below;
                // secondCapture is then called with that scaffold.
                final app.ui4.Q_2 scaffold = (app.ui4.Q_2) this.firstCapture;

                final M.q_2 composerImpl = (M.q_2) composer;

                composerImpl.U(15454635);

                // The state returned by r1 has its c field reassigned from m(V.p_2.a) on every
                // pass, not only when it is first made.
                final V.k_2 state = (V.k_2) k3.l_2.r1(new Object[0], V.k_2.d, V.l_2.k, composerImpl, 4);

                state.c = (V.m_2) composerImpl.m(V.p_2.a);

                composerImpl.t(false);

                // Stored before the call below so that secondCapture's i already finds the new
                // state in scaffold.b.
                scaffold.b.setValue(state);

                ((w3.f_2) this.secondCapture).i(scaffold, composer, 8);
                return;
            }

            case 7: {
                if ((changed & 11) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }

                final w3.e_2 sub = (w3.e_2) this.firstCapture;

                // A null firstCapture selects D.e_2.b with secondCapture, otherwise sub's j runs;
                // each branch passes its own constant to U.
                if (sub == null) {
                    final M.q_2 composerImpl = (M.q_2) composer;

                    composerImpl.U(1275643845);

                    D.e_2.b((Y.q_2) this.secondCapture, composerImpl, 0);

                    composerImpl.t(false);
                } else {
                    final M.q_2 composerImpl = (M.q_2) composer;

                    composerImpl.U(1275643915);

                    sub.j(composerImpl, 0);

                    composerImpl.t(false);
                }
                return;
            }

            case 8: {
                if ((changed & 11) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }

                B1.c_2.s(this.firstCapture);

                throw null;
            }

            case 9: {
                if ((changed & 11) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }

                // f must hold a non-null Boolean, because unboxing on the next line throws
                // NullPointerException on null.
                final Boolean value = (Boolean) ((q0.x_2) this.firstCapture).f.getValue();

                final boolean isExpanded = value;

                final w3.e_2 lambda = (w3.e_2) this.secondCapture;

                final M.q_2 composerImpl = (M.q_2) composer;

                composerImpl.W(value);

                final boolean isExpandedChanged = composerImpl.h(isExpanded);

                // When true, the captured lambda's j draws; when false, h's result goes to q and
                // nothing is drawn; w follows in both cases.
                if (isExpanded) {
                    lambda.j(composerImpl, 0);
                } else {
                    composerImpl.q(isExpandedChanged);
                }

                composerImpl.w();
                return;
            }

            case 10: {
                if ((changed & 11) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }

                // The measurable is used twice: it is wrapped by N0.g_2 inside the modifier chain,
                // and it is the source of the float below.
                final N0.n_2 measurable = (N0.n_2) this.firstCapture;

                // The last argument is 1.0 when getCanCalculatePosition() is true and 0.0
                // otherwise, so it follows the measurable's state at this composition.
                final Y.q_2 modifier1 = androidx.compose.ui.draw.a_2.a(androidx.compose.ui.layout.a_2.k(x0.l_2.a(Y.n_2.b, false, N0.e_2.m), new N0.g_2(measurable, 1)), measurable.getCanCalculatePosition() ? 1.0F : 0.0F);

                // The child body is a MainContent of kind 11 over secondCapture, wrapped by
                // composableLambda under a fixed key; it runs last, inside the node.
                final U.b_2 lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 606497925, true, new MainContent(11, (M.m1_2) this.secondCapture));

                final M.q_2 composerImpl = (M.q_2) composer;

                composerImpl.U(1406149896);

                final N0.i_2 measurePolicy = N0.i_2.a;

                composerImpl.U(-1323940314);

                // groupKey is read from P before the node is set up and is compared with K()
                // further down.
                final int groupKey = composerImpl.P;

                final M.s0_2 localMap = composerImpl.p();

                final s0.j_2 factory = ComposeUiNodeAdapter.Constructor;

                final U.b_2 skippableUpdate = ModifierMaterializerAdapter.modifierMaterializerOf(modifier1);

                // Any applier that is not an M.d_2 stops here: invalidApplier runs and the throw
                // that follows ends the case before a node is made.
                if (!(composerImpl.a instanceof M.d_2)) {
                    ComposeNodeAdapter.invalidApplier();

                    throw null;
                }

                composerImpl.X();

                // When O is set, the factory goes to o to make the node; otherwise j0 runs
                // instead.
                if (composerImpl.O) {
                    composerImpl.o(factory);
                } else {
                    composerImpl.j0();
                }

                // The measure policy, and then the locals read earlier from p(), are pushed
                // through updaterSet on each pass, in that order.
                ComposeNodeAdapter.updaterSet(composerImpl, measurePolicy, ComposeUiNodeAdapter.SetMeasurePolicy);

                ComposeNodeAdapter.updaterSet(composerImpl, localMap, ComposeUiNodeAdapter.SetResolvedCompositionLocals);

                final s0.i_2 setCompositeKeyHash = ComposeUiNodeAdapter.SetCompositeKeyHash;

                // The key hash is set only when O is set or K() differs from groupKey; for
                // example, a P of 42 against a stored 41 sends it through l.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), groupKey)) {
                    j3.M_2.l(groupKey, composerImpl, groupKey, setCompositeKeyHash);
                }

                // The modifier goes through skippableUpdate with a SkippableUpdaterBox over the
                // same composer before the child content runs.
                skippableUpdate.i(new adapters.SkippableUpdaterBox(composerImpl), composerImpl, 0);

                composerImpl.U(2058660585);

                lambda.j(composerImpl, 6);

                composerImpl.t(false);

                composerImpl.t(true);

                composerImpl.t(false);

                composerImpl.t(false);

                return;
            }

            case 11: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // This is the same skip test as above, here through ComposerImpl's getSkipping
                    // and skipToGroupEnd, which jump past the group's content.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final List messages = (List) this.firstCapture;

                final androidx.compose.runtime.MutableState scrollState = (androidx.compose.runtime.MutableState) this.secondCapture;

                // The list and the MutableState are passed on without being read, so the state's
                // value is read by the callee, not by this case.
                e4.L0_2.V(null, messages, scrollState, composer, 64, 1);
                return;
            }

            case 12: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;

                composerImpl.startReplaceableGroup(1773392330);

                final kotlin.jvm.functions.Function0 callback1 = (kotlin.jvm.functions.Function0) this.firstCapture;

                final boolean changed1 = composerImpl.changed(callback1);

                Object cached = composerImpl.rememberedValue();

                // Pattern used by every cached value here: a new object is built only when a key
                // changed or rememberedValue() returns Composer.Empty, and updateRememberedValue() stores it so
                // later passes reuse it.
                if (changed1 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = new v.n_2(callback1, 6);

                    composerImpl.updateRememberedValue(cached);
                }

                final kotlin.jvm.functions.Function0 requestFocus = (kotlin.jvm.functions.Function0) cached;

                composerImpl.endReplaceableGroup();

                // The remembered wrapper goes to androidx.compose.foundation.a_2.f with Y.n_2.b,
                // and that result goes with secondCapture to TrustBadge, whose bridge drops both
                // trailing ints and passes 0.
                ComposableBridges.TrustBadge(androidx.compose.foundation.a_2.f(Y.n_2.b, requestFocus), (f3.i_2) this.secondCapture, composerImpl, 0, 0);
                return;
            }

            case 13: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final V1.x_2 event = (V1.x_2) this.firstCapture;

                final int index = event.l;

                final androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;

                composerImpl.startReplaceableGroup(-2102505211);

                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.secondCapture;

                // The non-short-circuit | makes both changed calls run on every pass; each call
                // keeps its own slot, so skipping one when the callback changed would shift the
                // slots read after it.
                final boolean changed0 = composerImpl.changed(callback) | composerImpl.changed(event);

                Object cached = composerImpl.rememberedValue();

                if (changed0 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = new v2.n_2(callback, event);

                    composerImpl.updateRememberedValue(cached);
                }

                final kotlin.jvm.functions.Function0 requestFocus = (kotlin.jvm.functions.Function0) cached;

                composerImpl.endReplaceableGroup();

                // event.l, read before the group, goes with the remembered v2.n_2 built over
                // callback and event to e.a_2.f.
                e.a_2.f(index, requestFocus, composerImpl, 0);
                return;
            }

            case 15: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final String name = (String) this.firstCapture;
                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.secondCapture;

                // Both captures go straight to e4.L0_2.Q with zero flags; this case has no
                // remember and no group.
                e4.L0_2.Q(name, callback, composer, 0, 0);
                return;
            }

            case 16: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final FontWeight fontWeight = FontWeight.Companion.getBold();

                // consume reads the color scheme from the composition local, so this text
                // recomposes when a new scheme is provided; the scheme's o field goes through
                // y2.b_2.b to give the color.
                final CompositionLocal key = ColorSchemeKt.getLocalColorScheme();

                final long color = y2.b_2.b(((J.p0_2) ((ComposerImpl) composer).consume(key)).o);

                // The text is drawn in bold, with the color above and secondCapture as its style;
                // the other arguments are null, zero or false.
                MaterialText.text((String) this.firstCapture, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (TextStyle) this.secondCapture, composer, 196608, 0, 65498);
                return;
            }

            case 18: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final androidx.compose.runtime.MutableState key = (androidx.compose.runtime.MutableState) this.firstCapture;

                // The MutableState's value is read here, so this case recomposes when it changes;
                // nothing is emitted while X1 returns true for that value.
                if (!F3.k_2.X1((CharSequence) key.getValue())) {
                    final kotlin.jvm.functions.Function0 onSearchStart = (kotlin.jvm.functions.Function0) this.secondCapture;

                    // onSearchStart is passed with A2.d_2.d as the content argument.
                    k3.l_2.f(onSearchStart, null, false, null, null, A2.d_2.d, composer, 196608, 30);
                }
                return;
            }

            case 20: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final androidx.compose.runtime.MutableState loaded = (androidx.compose.runtime.MutableState) this.secondCapture;

                // Both MutableStates are read during composition and their current values passed
                // on, so a change to either one recomposes this case.
                e4.L0_2.r0((rust.nostr.protocol.f0_2) ((androidx.compose.runtime.MutableState) this.firstCapture).getValue(), (Boolean) loaded.getValue(), composer, 8);
                return;
            }

            case 22: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final X1.K_2 state = (X1.K_2) this.firstCapture;

                final Function1 callback = (Function1) this.secondCapture;

                // Like case 25, this passes both captures straight on; only the callee and the
                // cast types differ.
                e.a_2.x0(state, callback, composer, 8);
                return;
            }
            case 25: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final c0.l_2 state = (c0.l_2) this.firstCapture;
                final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.secondCapture;

                e.a_2.P(state, callback, composer, 6);
                return;
            }

            default: {
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                final X1.O_2 state = (X1.O_2) this.firstCapture;

                // state.i and state.f are read on every pass and passed on; only the two wrappers
                // below are remembered.
                final V1.u_2 item = state.i;

                final androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;

                composerImpl.startReplaceableGroup(-995274014);

                final kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondCapture;

                // Each wrapper has its own replaceable group and its own changed(onEvent) call, so
                // each keeps a separate remembered slot; the two s0.d0_2 differ only in 22 versus
                // 23.
                final boolean changed0 = composerImpl.changed(onEvent);

                Object cached = composerImpl.rememberedValue();

                if (changed0 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = new s0.d0_2(22, onEvent);

                    composerImpl.updateRememberedValue(cached);
                }

                final kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) cached;

                composerImpl.endReplaceableGroup();

                composerImpl.startReplaceableGroup(-995273959);

                final boolean changed1 = composerImpl.changed(onEvent);

                Object cached1 = composerImpl.rememberedValue();

                if (changed1 || cached1 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached1 = new s0.d0_2(23, onEvent);

                    composerImpl.updateRememberedValue(cached1);
                }

                final kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) cached1;

                composerImpl.endReplaceableGroup();

                // onEvent is passed as it is, next to the two wrappers built over it, with null in
                // the sixth place.
                e4.L0_2.u(item, state.f, firstAction, secondAction, onEvent, null, composerImpl, 8, 32);
                return;
            }
        }
    }


    /**
     * Within this class it is called only from j, with ids 3 and 5; id 3 has its own case and id 5
     * uses the default.
     */
    public final q0.K_2 measure(final q0.i0_2 scope, final long constraints) {
        switch (this.caseId) {
            case 3: {
                final v.w_2 element = new v.w_2(scope, constraints);

                final m3.n_2 unit = m3.n_2.a;

                // The nested lambda has id 2, so when scope.r runs it, j sends it to content's
                // case 2, which hands the element to the w3.f_2 captured here.
                final ContentLambda lambda = new ContentLambda((w3.f_2) this.secondCapture, 2, element);

                final List measurables = scope.r(unit, new U.b_2(-1945019079, lambda, true));

                final q0.J_2 measurePolicy = (q0.J_2) this.firstCapture;

                // The measurables returned by r are measured by firstCapture's c with the same
                // scope and constraints, and that result is returned.
                return measurePolicy.c(scope, measurables, constraints);
            }

            default: {
                // Builds a y.z_2 over the captured y.q_2 and the scope, then calls secondCapture's
                // j with it and the constraints boxed in L0.a_2, casting the result to q0.K_2.
                final y.z_2 itemScope = new y.z_2((y.q_2) this.firstCapture, scope);

                final w3.e_2 callback = (w3.e_2) this.secondCapture;

                return (q0.K_2) callback.j(itemScope, new L0.a_2(constraints));
            }
        }
    }

    /**
     * p1 and p2 are cast per id; the value returned is either a measure result or m3.n_2.a.
     */
    @Override
    public final Object j(final Object p1, final Object p2) {
        m3.n_2 unit = m3.n_2.a;

        switch (this.caseId) {
            case 0: {
                final n0.v_2 event = (n0.v_2) p1;
                // p2's a field is the offset, stored into secondCapture's i after the event has
                // gone to o0.e_2.a and its a() has been called.
                final long offset = ((d0.c_2) p2).a;

                final o0.d_2 scope = (o0.d_2) this.firstCapture;

                o0.e_2.a(scope, event);

                event.a();

                ((x3.s_2) this.secondCapture).i = offset;

                return unit;
            }

            case 1: {
                final float offset = ((Number) p1).floatValue();
                ((Number) p2).floatValue();

                final x3.q_2 ref = (x3.q_2) this.firstCapture;

                final float current = ref.i;

                // Worked case: with ref.i = 10 and offset 25, the difference 15 goes to a, and
                // ref.i becomes a(15) + 10.
                ref.i = ((t0_2) this.secondCapture).a(offset - current) + current;
                return unit;
            }

            case 2: {
                content((M.m_2) p1, ((Number) p2).intValue());
                return unit;
            }

            case 3: {
                // p2's a field carries the constraints as a long; ids 3 and 5 return measure's
                // result instead of m3.n_2.a.
                return measure((q0.i0_2) p1, ((L0.a_2) p2).a);
            }

            case 4: {
                content((M.m_2) p1, ((Number) p2).intValue());
                return unit;
            }

            case 5: {
                return measure((q0.i0_2) p1, ((L0.a_2) p2).a);
            }


            default: {
                content((M.m_2) p1, ((Number) p2).intValue());
                return unit;
            }
        }
    }
}
