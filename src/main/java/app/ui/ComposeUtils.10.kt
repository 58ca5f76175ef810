/*
 * Provides an abstract base whose hook methods are left to subclasses, and a companion of static
 * helpers that do not depend on each other. The helpers create a uniquely named font file in the
 * cache directory, replay path nodes into an Android Path, cut text before or after a selection,
 * cache a transaction dispatcher in a database's map, and render several composable screens. The
 * composables share one pattern: the composer is cast to q_2, values are cached in slots and
 * rebuilt only when inputs are reported changed or the slot is empty, and at the end v()'s d
 * receives an object built from the call's own arguments.
 */
package app.ui

import adapters.ModifierMaterializerAdapter
import adapters.ComposeUiNodeAdapter
import J.U2_2
import J.Y1_2
import J.x1_2
import J.z0_2
import adapters.ComposeNodeAdapter
import androidx.compose.runtime.internal.composableLambda
import M.F0_2
import adapters.SkippableUpdaterBox
import M.d_2
import M.h0_2
import M.m1_2
import M.m_2
import M.p1_2
import M.q_2
import Y.n_2
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Process
import android.view.View
import e4.L0_2
import j3.M_2
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import k3.l_2
import app.screens.ClickLambda
import s.x_2
import app.ui3.O_2
import t0.X_2
import adapters.RowAdapter
import app.ui.content.k_2
import w3.e_2
import app.ui4.I_2

/**
 * Instances supply only the abstract hooks; every helper in the companion takes all it needs as
 * arguments and reads no instance state.
 */
abstract class ComposeUtils {
    /**
     * Returns 0 for any view unless overridden; the view argument is not used here.
     */
    open fun horizontalRange(view: View): Int {
        return 0
    }

    open fun verticalRange(): Int {
        return 0
    }

    abstract fun valueFor(index: Int, entry: L0.l_2): Int

    abstract fun updateFirst(target: O0.g_2, entry: O0.c_2): Boolean

    abstract fun updateValue(target: O0.g_2, expected: Any?, update: Any?): Boolean

    abstract fun updateNode(target: O0.g_2, expected: O0.f_2, update: O0.f_2): Boolean

    abstract fun clampX(view: View, value: Int): Int

    abstract fun clampY(view: View, value: Int): Int

    abstract fun reportError(error: Throwable)

    abstract fun handle(item: Q0.d_2)

    /**
     * Empty by default, so subclasses that need no capture notice can leave it alone.
     */
    open fun onViewCaptured(view: View, index: Int) {}

    abstract fun accept(item: r0.c_2): Boolean

    abstract fun onStateChanged(state: Int)

    abstract fun onViewMoved(view: View, x: Int, y: Int)

    abstract fun onRelease(view: View, velocityX: Float, velocityY: Float)

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    abstract fun setNext(node: O0.f_2, next: O0.f_2)

    abstract fun createIntent(context: a.r_2, input: Intent): Intent

    abstract fun setThread(node: O0.f_2, thread: Thread)

    abstract fun resolve(item: r0.i_2): Any?

    open fun immediateResult(context: a.r_2, intent: Intent?): h2.i_2? {
        return null
    }

    abstract fun canCapture(view: View, index: Int): Boolean

    companion object {
        // Reflective method lookup, cached once it has been attempted.
        @JvmField
        var methodLookedUp: Boolean = false

        @JvmField
        var cachedMethod: Method? = null


        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            // A null cache directory ends the call with null before any file is tried.
            val cacheDir = context.cacheDir ?: return null
            // Names follow .font<pid>-<tid>-<attempt>, so pid 1234 and tid 56 give .font1234-56-0
            // first, and different processes and threads try different names.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // At most 100 names, suffixes 0 to 99; createNewFile returns false when the name
            // exists, and an IOException also moves on to the next suffix, so null comes back only
            // after all 100 fail.
            for (attempt in 0 until 100) {
                val file = File(cacheDir, prefix + attempt)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                    // Try the next file name.
                }
            }
            return null
        }

        /**
         * Replays nodes into the Path inside target, tracking the current point, the start of the
         * current subpath and the last cubic control point; every node must be an i0.t_2 and
         * target an e0.h_2, or the casts throw ClassCastException.
         */
        @JvmStatic
        fun addPathNodes(nodes: List<*>, target: e0.C_2) {
            val androidPath = target as e0.h_2
            // The fill type is read before the rewind and handed back to androidPath.e as 1 for
            // EVEN_ODD and 0 otherwise.
            val fillType = androidPath.a.fillType
            var index = 0
            val evenOdd = if (fillType == Path.FillType.EVEN_ODD) 1 else 0
            val path = androidPath.a
            path.rewind()
            androidPath.e(evenOdd)
            // previous starts as the first node, or i0.h_2.b for an empty list; since the loop
            // begins at that same node, a smooth curve in first place tests its own flag.
            var previous: i0.t_2 = if (nodes.isEmpty()) {
                i0.h_2.b
            } else {
                nodes[0] as i0.t_2
            }
            val size = nodes.size
            // All points start at the origin, so relative nodes before any move are measured from
            // (0,0).
            var segmentStartX = 0.0f
            var segmentStartY = 0.0f
            var currentX = 0.0f
            var currentY = 0.0f
            var controlX = 0.0f
            var controlY = 0.0f
            while (index < size) {
                val node = nodes[index] as i0.t_2
                // Closing returns to the subpath start, which becomes both the current point and
                // the control point.
                if (node is i0.h_2) {
                    path.close()
                    path.moveTo(segmentStartX, segmentStartY)
                    currentX = segmentStartX
                    controlX = currentX
                    currentY = segmentStartY
                    controlY = currentY
                } else if (node is i0.l_2) {
                    segmentStartX = node.b
                    segmentStartY = node.c
                    path.moveTo(segmentStartX, segmentStartY)
                    currentX = segmentStartX
                    currentY = segmentStartY
                } else if (node is i0.p_2) {
                    val dy = node.c
                    path.rLineTo(node.b, dy)
                    currentX += node.b
                    currentY += dy
                } else if (node is i0.k_2) {
                    val x = node.b
                    currentY = node.c
                    androidPath.b(x, currentY)
                    currentX = node.b
                } else if (node is i0.o_2) {
                    path.rLineTo(node.b, 0.0f)
                    currentX += node.b
                } else if (node is i0.j_2) {
                    androidPath.b(node.b, currentY)
                    currentX = node.b
                } else if (node is i0.r_2) {
                    path.rLineTo(0.0f, node.b)
                    currentY += node.b
                } else if (node is i0.s_2) {
                    androidPath.b(currentX, node.b)
                    currentY = node.b
                } else if (node is i0.n_2) {
                    androidPath.a.rCubicTo(node.b, node.c, node.d, node.e, node.f, node.g)
                    controlX = node.d + currentX
                    controlY = node.e + currentY
                    currentX += node.f
                    currentY += node.g
                } else if (node is i0.i_2) {
                    androidPath.a.cubicTo(node.b, node.c, node.d, node.e, node.f, node.g)
                    controlX = node.d
                    controlY = node.e
                    currentX = node.f
                    currentY = node.g
                } else if (node is i0.q_2) {
                    // Reflect the previous control point when the previous node was a curve.
                    val reflectedX: Float
                    val reflectedY: Float
                    if (previous.a) {
                        reflectedX = currentX - controlX
                        reflectedY = currentY - controlY
                    } else {
                        reflectedX = 0.0f
                        reflectedY = 0.0f
                    }
                    androidPath.a.rCubicTo(reflectedX, reflectedY, node.b, node.c, node.d, node.e)
                    controlX = node.b + currentX
                    controlY = node.c + currentY
                    currentX += node.d
                    currentY += node.e
                } else if (node is i0.m_2) {
                    if (previous.a) {
                        val two = 2.0f
                        currentX = currentX * two - controlX
                        currentY = two * currentY - controlY
                    }
                    androidPath.a.cubicTo(currentX, currentY, node.b, node.c, node.d, node.e)
                    controlX = node.b
                    controlY = node.c
                    currentX = node.d
                    currentY = node.e
                }
                // previous is updated after drawing so the next smooth curve tests this node's
                // flag.
                index++
                previous = node
            }
        }


        /**
         * Gathers state.j, the value collected from state.l and a launcher, then hands them with
         * onUpdate and state fields o, m, n and k to the lazy column as one F0_2 content object.
         */
        @JvmStatic
        fun StateScreen(state: X1.K_2, onUpdate: w3.c_2, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(671543532)
            val current = state.j
            val collected = z0_2.A(state.l, composerImpl)
            composerImpl.U(-1525557072)
            // The Context comes from m(X_2.b) and must be a Context or the cast throws; the N0.d_2
            // callback given to the launcher captures it with onUpdate.
            val context = composerImpl.m(X_2.b) as Context
            val launcher = e3.r_2.F(e.b_2(), N0.d_2(onUpdate, 3, context), composerImpl)
            composerImpl.t(false)
            val content = F0_2(state.o, launcher, onUpdate, current, state.m, state.n, state.k, collected)
            adapters.LazyColumnAdapter.lazyColumn(null, null, null, false, null, null, null, false, content, composerImpl, 0, 255)
            // When v() returns non-null, its d receives an x_2 built from the same state, onUpdate
            // and changed.
            composerImpl.v()?.d = x_2(state, onUpdate, changed, 18)
        }

        @JvmStatic
        fun textAfterSelection(value: F0.A_2, maxLength: Int): z0.f_2 {
            val text = value.a
            val selection = value.b
            // Starts at z0.D_2.d(selection) and takes at most maxLength characters, capped by
            // value.a.i.length: start 5, maxLength 10 and length 8 give subSequence(5, 8).
            return text.subSequence(z0.D_2.d(selection), Math.min(z0.D_2.d(selection) + maxLength, value.a.i.length))
        }


        @JvmStatic
        fun SaveableItem(provider: y.s_2, stateHolder: Any?, index: Int, key: Any?, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(1439843069)
            // Each parameter owns three bits of changed (0xe, 0x70, 0x380, 0x1c00); only a zero
            // field triggers a check here, which adds 4, 32, 256 or 2048 when it returns true and
            // 2, 16, 128 or 1024 when it returns false.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(provider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(stateHolder)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.e(index)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.g(key)) 2048 else 1024)
            }
            // 0x16db keeps bit 0 and the lowest and highest bit of each field; 1170 is
            // 2+16+128+1024, so P() replaces the body only when bit 0 is clear, every field holds
            // its false value, and B() returns true.
            if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.P()
            } else {
                (stateHolder as V.e_2).e(key, composableLambda(composerImpl, 980966366, true, x_2(provider, index, key, 1)), composerImpl, 568)
            }
            // The original changed, not dirty, goes into y.r_2 with the four arguments.
            composerImpl.v()?.d = y.r_2(provider, stateHolder, index, key, changed)
        }

        @JvmStatic
        fun textBeforeSelection(value: F0.A_2, maxLength: Int): z0.f_2 {
            val text = value.a
            val selection = value.b
            // Ends at z0.D_2.e(selection) and starts maxLength characters earlier, clamped at 0:
            // end 3 with maxLength 10 gives subSequence(0, 3).
            return text.subSequence(Math.max(0, z0.D_2.e(selection) - maxLength), z0.D_2.e(selection))
        }

        @JvmStatic
        suspend fun runInContext(target: h2.h_2, item: j2.a_2) {
            // h2.f_2(target) goes to f3.i_2.s first, then h2.e_2 carrying item, both with target.a
            // as the first argument.
            f3.i_2.s(target.a, h2.f_2(target))
            f3.i_2.s(target.a, h2.e_2(target, 0, item))
        }

        @JvmStatic
        fun ShowRepliesButton(count: Int, onShowReplies: w3.a_2, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(236273235)
            // count is checked with e and onShowReplies with i; 0x5b with 18 (2+16) is the same
            // skip test as in SaveableItem, for two parameters.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.e(count)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.i(onShowReplies)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.P()
            } else {
                composerImpl.U(1089307691)
                var stateSlot = composerImpl.K()
                val empty = M.l_2.i
                // A slot equal to M.l_2.i is empty; on that first run a z0_2.l0(false, p1_2.a)
                // state is created and stored with g0, so the loading flag starts false and the
                // same object is reused afterwards.
                if (stateSlot == empty) {
                    stateSlot = z0_2.l0(false, p1_2.a)
                    composerImpl.g0(stateSlot)
                }
                val loading: m1_2 = stateSlot as h0_2
                composerImpl.t(false)
                val modifier = n_2.b
                val rowModifier = androidx.compose.foundation.layout.a_2.j()
                val alignment = Y.b_2.p
                composerImpl.U(693286680)
                val measurePolicy = RowAdapter.rowMeasurePolicy(k_2.a, alignment, composerImpl)
                composerImpl.U(-1323940314)
                val keyHash = composerImpl.P
                val locals = composerImpl.p()
                val constructor = ComposeUiNodeAdapter.Constructor
                val skippableContent = ModifierMaterializerAdapter.modifierMaterializerOf(rowModifier)
                if (composerImpl.a !is d_2) {
                    ComposeNodeAdapter.invalidApplier()
                }
                composerImpl.X()
                // When O is true a new node is made from the constructor; otherwise j0() is
                // called.
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                ComposeNodeAdapter.updaterSet(composerImpl, measurePolicy, ComposeUiNodeAdapter.SetMeasurePolicy)
                ComposeNodeAdapter.updaterSet(composerImpl, locals, ComposeUiNodeAdapter.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNodeAdapter.SetCompositeKeyHash
                // The key hash is written only when O is true or the slot value differs from P.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    M_2.l(keyHash, composerImpl, keyHash, setKeyHash)
                }
                M_2.m(0, skippableContent, SkippableUpdaterBox(composerImpl), composerImpl, 2058660585)
                composerImpl.U(-1647617909)
                // A field of 32 comes from i(onShowReplies) returning true or from the caller;
                // then the click lambda is rebuilt so it wraps the current callback, and it also
                // captures loading.
                val callbackChanged = (dirty and 0x70) == 32
                var clickSlot = composerImpl.K()
                if (callbackChanged || clickSlot == empty) {
                    clickSlot = ClickLambda(onShowReplies, 23, loading)
                    composerImpl.g0(clickSlot)
                }
                val onClick = clickSlot as w3.a_2
                composerImpl.t(false)
                l_2.i(onClick, null, false, null, null, null, null, null, null,
                        composableLambda(composerImpl, -1129435916, true, A2.I_2(count)), composerImpl, 805306368, 510)
                composerImpl.U(1089308149)
                // The Y1_2.a element appears only while the loading state's value is true; two of
                // its arguments come from fields b and d of y2.g_2.a(composerImpl).
                if (loading.value as Boolean) {
                    Y1_2.a(androidx.compose.foundation.layout.c_2.h(modifier, y2.g_2.a(composerImpl).b), 0L,
                            y2.g_2.a(composerImpl).d, 0L, 0, composerImpl, 0, 26)
                }
                M_2.p(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            composerImpl.v()?.d = q2.b_2(count, onShowReplies, changed, 1)
        }

        @JvmStatic
        fun RepliesSection(parent: V1.v_2, replies: List<*>, enabled: Boolean, visible: Boolean, feedState: w.H, onUpdate: w3.c_2, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(2018888020)
            composerImpl.U(-151846485)
            // True when parent's field is 0 (xor 6 gives 6, above 4) and g(parent) returns true,
            // or when the field already holds 4; fields 2 and 6 give false without calling g.
            val parentChanged = ((changed and 0xe) xor 6) > 4 && composerImpl.g(parent) || (changed and 6) == 4
            // The non-short-circuit or means g(replies) is called every time.
            val invalid = parentChanged or composerImpl.g(replies)
            var itemsSlot = composerImpl.K()
            val empty = M.l_2.i
            // The list is rebuilt when parent or replies are reported changed or on first run;
            // otherwise the stored list is reused as is.
            if (invalid || itemsSlot == empty) {
                itemsSlot = when (parent) {
                    // Items under a reply get their first value raised by two.
                    is V1.w_2 -> replies.map { item ->
                        item as V1.i_2
                        // Every element must be a V1.i_2 or the cast throws; the other four values
                        // are copied unchanged.
                        V1.i_2(item.a + 2, item.b, item.c, item.d, item.e)
                    }
                    is V1.x_2 -> replies
                    else -> throw NoWhenBranchMatchedException()
                }
                composerImpl.g0(itemsSlot)
            }
            val shownReplies = itemsSlot as List<*>
            composerImpl.t(false)
            composerImpl.U(-151846221)
            // Same test as for parent, on onUpdate's field 0x70000: field 0 calls g(onUpdate), and
            // a field of 0x20000 counts as changed directly.
            val callbackChanged = (((changed and 0x70000) xor 0x30000) > 131072 && composerImpl.g(onUpdate)) ||
                    (changed and 0x30000) == 131072
            var actionSlot = composerImpl.K()
            if (callbackChanged || actionSlot == empty) {
                // Rebuilt whenever onUpdate is reported changed, so the stored action wraps the
                // current callback.
                actionSlot = s0.d0_2(18, onUpdate)
                composerImpl.g0(actionSlot)
            }
            val action = actionSlot as w3.a_2
            composerImpl.t(false)
            // Bits 10 to 12 hold visible's field; shifting right by 9 moves them to 0xe, the first
            // argument's position, and 0x180 is added.
            L0_2.G(visible, action,
                    composableLambda(composerImpl, -769069576, true, A2.y_2(feedState, enabled, parent, shownReplies, onUpdate)),
                    composerImpl, ((changed shr 9) and 0xe) or 0x180)
            composerImpl.v()?.d = A2.N_2(parent, replies, enabled, visible, feedState, onUpdate, changed)
        }

        // Creates the dispatcher on first use and keeps it in the database's backing map.
        @JvmStatic
        fun transactionDispatcher(database: E1.B_2): G3.v_2 {
            // The string key is the only link between calls: later calls find the stored object
            // and return it, and whatever sits under that key must be a G3.v_2 or the final cast
            // throws.
            val backingMap = database.k
            var dispatcher = backingMap["TransactionDispatcher"]
            if (dispatcher == null) {
                // A null database.c makes l_2.A1 run with the name internalTransactionExecutor,
                // then a NullPointerException is thrown and the map is left unchanged.
                val executor = database.c ?: run {
                    l_2.A1("internalTransactionExecutor")
                    throw NullPointerException()
                }
                // Built from the database's executor and stored under the key, so the same
                // dispatcher is returned for that database afterwards.
                dispatcher = G3.T_2(executor)
                backingMap["TransactionDispatcher"] = dispatcher
            }
            return dispatcher as G3.v_2
        }
    }
}
