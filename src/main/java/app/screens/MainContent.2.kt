// Piece of app/screens/MainContent.kt, out of the build (not-built.txt): the cases of the R8-merged class MainContent that no
// code in the app builds (library code: wrapContent alignments, text drag, snapshot observers,
// composed-modifier fold, AbstractComposeView and Popup content, SafeCollector context check) and
// the app cases 13-16 and else, whose builders are not in the sources.
package app.screens

import adapters.ModifierMaterializerAdapter
import adapters.FoundationLayoutAdapter
import adapters.ColumnAdapter
import adapters.ComposeUiNodeAdapter
import D.w0_2
import adapters.MaterialIcon
import J.U2_2
import J.z0_2
import adapters.ComposeNodeAdapter
import account.AppViewModels
import account.ViewModelFactory
import account.ViewModelFactoryWithState
import android.app.Activity
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import com.dluvian.voyage.MainActivity
import e4.L0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import model.IconLabel
import theme.AppIcons
import theme.Sizing
import ui.DeepLinkViewModel
import ui.PlatformActions
import viewmodel.ViewModelA
import viewmodel.ViewModelB
import viewmodel.ViewModelC
import viewmodel.ViewModelD
import viewmodel.ViewModelE
import viewmodel.ViewModelF
import viewmodel.ViewModelG
import viewmodel.ViewModelH
import viewmodel.ViewModelI
import viewmodel.ViewModelJ
import viewmodel.ViewModelK
import viewmodel.ViewModelL
import viewmodel.ViewModelM

// Shared body of several two-argument lambdas: kind selects the lambda, captured is the value it captured.
class MainContent(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Draws the body chosen by kind, casting captured to the type each case needs, so a captured
     * value of another type fails with ClassCastException at that cast. The kinds 0 to 9 that
     * invoke handles itself also land in the else branch here.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer, changed: Int) {
        // Values of kind other than 10 to 16 take the else branch, which expects captured to be an
        // IconLabel.
        when (kind) {
            10 -> {
                // Every case begins with the same early exit. For example, changed 6 gives 6 and
                // 0xb = 2, so when B() is also true, P() runs and nothing is drawn. Changed 3
                // gives 3 and the body runs.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                (captured as t0.a_2).a(composer, 8)
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The function is read from the State on every call, so this content follows
                // whatever the state holds at that time.
                val state = captured as State<*>
                N0.j_2.a
                (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            }

            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The base modifier has the fill and h(composer) wrapped by j. Only the bottom
                // padding comes from Sizing, and the other three sides stay 0.
                val modifier = FoundationLayoutAdapter.padding(
                    androidx.compose.foundation.a_2.j(
                        androidx.compose.foundation.layout.c_2.c,
                        androidx.compose.foundation.a_2.h(composer)
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    Sizing.current(composer).bottomPadding,
                    7
                )
                // The captured value is passed unchanged to e.a_2.a below, together with o2.b_2.j.
                val content = captured as z0.f_2
                val composerImpl = composer as ComposerImpl
                composerImpl.U(-483455358)
                // The measure policy is built before the node setup because updaterSet stores it
                // on the node a few steps later.
                val measurePolicy = ColumnAdapter.columnMeasurePolicy(v.k_2.c, Y.b_2.r, composerImpl)
                composerImpl.U(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val nodeFactory = ComposeUiNodeAdapter.Constructor
                val materializer = ModifierMaterializerAdapter.modifierMaterializerOf(modifier)
                // This throw makes sure the branch never falls through into node setup, even if
                // invalidApplier were to return.
                if (composerImpl.a !is Applier<*>) {
                    ComposeNodeAdapter.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.X()
                // Exactly one of o(nodeFactory) and j0() runs, depending on O, before any
                // updaterSet call touches the node.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                ComposeNodeAdapter.updaterSet(composerImpl, measurePolicy, ComposeUiNodeAdapter.SetMeasurePolicy)
                ComposeNodeAdapter.updaterSet(composerImpl, localMap, ComposeUiNodeAdapter.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNodeAdapter.SetCompositeKeyHash
                // The key hash is written when O is set or when K() differs from the hash read at
                // the start. Otherwise the write is skipped.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    j3.M_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                materializer.i(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.U(2058660585)
                // The captured content is passed with the flag values 3072 and 6 and no modifier.
                e.a_2.a(content, null, 0, o2.b_2.j, composerImpl, 3072, 6)
                // This is called after the content so that it follows the U(...) calls opened
                // above.
                j3.M_2.p(composerImpl, false, true, false, false)
            }

            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.U(2104080217)
                val items = captured as List<*>
                // The empty-list call sits between U(2104080217) and t(false), so it runs only for
                // an empty list. The grid below is drawn either way.
                if (items.isEmpty()) {
                    L0_2.x(composerImpl, 0)
                }
                composerImpl.t(false)
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val cells = x.a_2()
                // The same contentPadding value is used for all four arguments of v.X_2.
                val padding = Sizing.current(composerImpl).contentPadding
                x3.h_2.d(
                    cells,
                    fillModifier,
                    null,
                    v.X_2(padding, padding, padding, padding),
                    false,
                    null,
                    null,
                    null,
                    false,
                    q.c_2(10, items),
                    composerImpl,
                    48,
                    500
                )
            }

            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // A null icon draws nothing, yet the early exit above has already been checked.
                val icon = captured as i0.e_2?
                if (icon != null) {
                    MaterialIcon.icon(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c_2.h(Modifier, J.L_2.b),
                        0L,
                        composer,
                        48,
                        8
                    )
                }
            }

            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The captured value is cast to U2_2 and drawn through k3.l_2.h with the two null
                // arguments and flags 0 and 6.
                k3.l_2.h(captured as U2_2, null, null, composer, 0, 6)
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Only the first padding value comes from Sizing, and it is iconPadding; the other
                // three are 0.
                val modifier = FoundationLayoutAdapter.padding(
                    Modifier,
                    Sizing.current(composer).iconPadding,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                // The label's description fills the slot that case 15 leaves null.
                MaterialIcon.icon(AppIcons.itemIcon, (captured as IconLabel).description, modifier, 0L, composer, 6, 8)
            }
        }
    }


    /**
     * Handles a set of changed values for kinds 6 and 7. Any other kind merges the set into the
     * pending changes of the captured W.A_2.
     */
    fun b(set: Set<*>) {
        when (kind) {
            6 -> {
                val recomposer = captured as Recomposer
                var continuation: Continuation<Unit>? = null
                // All work on the recomposer's collection g and the call to t() happen under the
                // lock on recomposer.b.
                synchronized(recomposer.b) {
                    // Below the Idle state the set is dropped and continuation stays null, so
                    // nothing is resumed.
                    if ((recomposer.r.value as Recomposer.State) >= Recomposer.State.Idle) {
                        if (set is IdentityArraySet<*>) {
                            // For an IdentityArraySet, only the first set.i entries of set.j are
                            // read.
                            val values = set.j
                            for (index in 0 until set.i) {
                                val value = values[index] as Any
                                // A value that is not a W.H is always kept. A W.H value is kept
                                // only when e(1) returns true.
                                if (value !is W.H || value.e(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is W.H && !value.e(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        continuation = recomposer.t()
                    }
                }
                // The continuation from t() is resumed only after the synchronized block has
                // released the lock.
                continuation?.resume(Unit)
            }

            7 -> {
                // A single qualifying element is enough to pass the whole set to k. Here the W.H
                // test uses e(4) instead of e(1).
                if (set.any { it !is W.H || it.e(4) }) {
                    (captured as I3.j_2).k(set)
                }
            }

            else -> {
                // This is a lock-free update of observer.b, which the code reads with get and
                // writes with compareAndSet.
                val observer = captured as W.A_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // With nothing pending, the new set is stored as it is. A pending Set is
                    // combined with the new one through m1, and a pending List is combined through
                    // f2.
                    val changes = when (old) {
                        null -> set
                        is Set<*> -> k3.l_2.m1(arrayOf(old, set))
                        is List<*> -> n3.q_2.f2(k3.l_2.l1(set), old)
                        else -> {
                            // Any other pending type is refused: g is called with the message and
                            // the NullPointerException stops the method.
                            M.s_2.g("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // The compareAndSet is retried while the pending value is still old. If
                    // another writer has changed it, the outer loop rebuilds the changes from the
                    // new value.
                    do {
                        if (pending.compareAndSet(old, changes)) {
                            // Only the writer whose compareAndSet succeeded gets here, and it
                            // posts r.K_2(17, observer) only if W.A_2.a(observer) returns true.
                            if (W.A_2.a(observer)) {
                                observer.a.k(r.K_2(17, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Splits the packed Long for kinds 0 and 2. For example, l = 0x0000000500000003 gives 3 from
     * the low half for kind 0 and 5 from the high half for other kinds.
     */
    fun e(l: Long, layoutDirection: L0.l_2): Long {
        return when (kind) {
            // The layoutDirection is ignored here; the result fills the second slot of e.a_2.r,
            // with 0 in the first.
            0 -> e.a_2.r(0, (captured as Y.h_2).a(0, (l and 0xffffffffL).toInt()))
            // This kind passes the whole Long and the direction on with 0L.
            1 -> (captured as Y.i_2).a(0L, l, layoutDirection)
            else -> e.a_2.r((captured as Y.c_2).a(0, (l shr 32).toInt(), layoutDirection), 0)
        }
    }

    /**
     * Dispatches the two-argument call by kind. Kinds 0 to 2 wrap the e() result in L0.i_2, and
     * kinds 6 to 8 return Unit after b(). Kind 9 folds modifiers, and every other kind is treated
     * as a coroutine-context fold that counts elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values 0 to 2 go through e(), 6 to 8 through b(), and 10 to 17 through content(). Any kind not
        // listed falls to the coroutine-context fold.
        when (kind) {
            0 -> return L0.i_2(e((p1 as L0.k_2).a, p2 as L0.l_2))
            1 -> return L0.i_2(e((p1 as L0.k_2).a, p2 as L0.l_2))
            2 -> return L0.i_2(e((p1 as L0.k_2).a, p2 as L0.l_2))
            // Returns null rather than Unit after passing captured to B1.c_2.s.
            3 -> {
                B1.c_2.s(captured)
                F.N_2.a
                return null
            }

            4 -> {
                (captured as w0_2).f((p2 as d0.c_2).a)
                return Unit
            }

            // The first argument must be a Number; it is converted to Float before being passed to
            // h.
            5 -> {
                (captured as K.q_2).d.h((p1 as Number).toFloat())
                return Unit
            }

            6 -> {
                b(p1 as Set<*>)
                return Unit
            }

            7 -> {
                b(p1 as Set<*>)
                return Unit
            }

            8 -> {
                b(p1 as Set<*>)
                return Unit
            }

            9 -> {
                val modifier = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                // Only Y.l_2 elements are rebuilt. Their factory d is called with the bare
                // Modifier and the captured composer, and the result goes through z0_2.b0 before
                // chaining.
                if (element is Y.l_2) {
                    val factory = element.d as Function3<Modifier, Composer, Int, Modifier>
                    val composer = captured as Composer
                    element = z0_2.b0(composer, factory.invoke(Modifier, composer, 0))
                }
                // Any other element is appended to the accumulated modifier unchanged.
                return modifier.then(element)
            }

            else -> {
                // The first argument is the running count carried through the fold.
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // Looks up the element with the same key in the m context of the captured K3.B_2.
                val collectElement = (captured as K3.B_2).m.q(key)
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionJob = element as Job?
                    var parentJob: Job? = null
                    // Walks up from the emitting job past scope coroutines to find its real parent
                    while (emissionJob != null) {
                        // The walk stops at the collecting job or at the first job that is not a
                        // ScopeCoroutine. A null job ends the loop with parentJob still null.
                        if (emissionJob === collectJob || emissionJob !is ScopeCoroutine<*>) {
                            parentJob = emissionJob
                            break
                        }
                        // Moves to the parent of the handle read through G3.h0_2.j. If there is no
                        // handle, the walk ends.
                        val parentHandle = G3.h0_2.j.get(emissionJob as G3.h0_2) as G3.l_2?
                        emissionJob = parentHandle?.parent
                    }
                    // An emission whose nearest non-scope ancestor is not the collecting job fails
                    // with IllegalStateException from error().
                    if (parentJob !== collectJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $parentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job counts only when the collector has one. For example, count 2 with a
                    // non-null collectJob returns 3.
                    return if (collectJob != null) count + 1 else count
                }
                // Any element other than the collector's own instance for that key returns
                // Int.MIN_VALUE instead of a count.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
