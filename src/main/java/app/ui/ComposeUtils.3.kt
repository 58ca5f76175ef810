/*
 * Provides Compose building blocks: a cached scroll modifier, a reply item column, a row of
 * spacers followed by content, an editor icon button, and small argument checks, interpolation,
 * byte reading and typeface weight helpers. Each composable casts its composer to q_2, builds a
 * dirty bitmask from the caller's changed flags, and runs its body only when that mask fails a
 * skip test. Every composable ends by reading v() and, when it is non-null, storing a lambda in
 * its d field that calls the function again with the same arguments.
 */
package app.ui

import adapters.ModifierMaterializerAdapter
import adapters.FoundationLayoutAdapter
import adapters.ColumnAdapter
import adapters.ComposeUiNodeAdapter
import A2.ProfileDefaults
import J.L3_2
import J.z0_2
import adapters.ComposeNodeAdapter
import androidx.compose.runtime.internal.composableLambda
import M.D_2
import adapters.SkippableUpdaterBox
import M.d_2
import M.m_2
import M.q_2
import V1.ConnectionState
import V1.Reply
import Y.n_2
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import b.g_2
import e4.L0_2
import j3.M_2
import k3.l_2
import kotlin.jvm.internal.Intrinsics
import p2.EditorLambda
import app.ui.anim.S_2
import q2.SpacerLambda
import s.S0_2
import app.ui3.k0_2
import t2.EditorContent
import adapters.RowAdapter
import app.ui.content.k_2
import v2.ClickAction
import v2.ReplyDefaults
import v2.ReplyItemLambda
import w3.e_2
import app.ui4.K_2
import app.ui4.CheckedChangeLambda
import y2.ThemeProvider

object ComposeUtils {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var lastUpdateTime: Long = 0L

    /**
     * The message may be null, and the exception then carries no message.
     */
    fun requireTrue(message: String?, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Builds a modifier once and reuses it until one of itemProvider, state, orientation or
     * userScrollEnabled changes, then chains it onto the given modifier.
     */
    fun rememberScrollableModifier(
        modifier: Y.q_2?, itemProvider: D3.e_2?, state: app.ui4.J_2?, orientation: k0_2?,
        userScrollEnabled: Boolean, reverseScrolling: Boolean, composer: m_2?
    ): Y.q_2 {
        // The cast throws ClassCastException when composer is null or not a q_2.
        val composerImpl = composer as q_2
        composerImpl.U(1070136913)
        composerImpl.U(773894976)
        composerImpl.U(-492369756)

        // K() returning the sentinel M.l_2.i means nothing is stored yet, so a D_2 is built from
        // M.s_2.h and passed to g0; later calls reuse its i value as holder.
        var holderValue = composerImpl.K()
        if (holderValue === M.l_2.i) {
            val parentRef = M.s_2.h(composerImpl)
            val scopeHolder = D_2(parentRef)
            composerImpl.g0(scopeHolder)
            holderValue = scopeHolder
        }
        composerImpl.t(false)

        val holder = (holderValue as D_2).i
        composerImpl.t(false)

        // reverseScrolling is not in this list, so changing it alone does not rebuild the
        // modifier.
        val dependencies = listOf(itemProvider, state, orientation, userScrollEnabled)
        composerImpl.U(-568225417)
        var valChanged = false
        // The results of g are ORed over all four entries, so one changed dependency is enough to
        // force a rebuild.
        for (i in 0 until 4) {
            valChanged = valChanged or composerImpl.g(dependencies[i])
        }

        var rememberedValue = composerImpl.K()
        if (valChanged || rememberedValue === M.l_2.i) {
            val isVertical = orientation == k0_2.Vertical
            val animatable = CheckedChangeLambda(itemProvider, 0)
            val flingBehavior = x0.h_2(
                K_2(state, 0),
                K_2(state, 1),
                reverseScrolling
            )

            // With user scrolling disabled, both this value and minAnchor are null when passed to
            // s.z_2.
            val layoutDirection = if (userScrollEnabled) S0_2(
                isVertical, holder, state, 1
            ) else null

            val minAnchor = if (userScrollEnabled) g_2(itemProvider, holder, state, 8) else null
            // state must be non-null here, or the rebuild throws NullPointerException.
            val bringIntoViewModifier = state!!.d()

            rememberedValue = x0.l_2.a(
                n_2.b, false,
                s.z_2(animatable, isVertical, flingBehavior, layoutDirection, minAnchor, bringIntoViewModifier, 1)
            )

            composerImpl.g0(rememberedValue)
        }
        composerImpl.t(false)

        // modifier must be non-null; the cached modifier is chained onto it, not replacing it.
        val result = modifier!!.g(rememberedValue as Y.q_2)
        composerImpl.t(false)
        return result
    }

    /**
     * Lays out a padded column holding an edit field, an animated block and, only when not
     * editing, a vote card.
     */
    fun showReplyItem(
        reply: Reply, isEditing: Boolean, showActions: Boolean, isEnabled: Boolean,
        onUpdate: w3.c_2, content: e_2?,
        composer: m_2?, changed: Int, defaults: Int
    ) {
        val composerImpl = composer as q_2
        composerImpl.V(-1451604730)

        // Change-tracking bits, three per parameter
        var dirty = if (defaults and 1 != 0) {
            // A set defaults bit stores 6 in that parameter's slot instead of asking the composer,
            // e.g. defaults 1 makes the reply slot 6.
            changed or 6
        } else if (changed and 0xe == 0) {
            (if (composerImpl.g(reply)) 4 else 2) or changed
        } else changed

        if (defaults and 2 != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x70 == 0) {
            dirty = dirty or (if (composerImpl.h(isEditing)) 32 else 16)
        }

        if (defaults and 4 != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x380 == 0) {
            dirty = dirty or (if (composerImpl.h(showActions)) 256 else 128)
        }

        if (defaults and 8 != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0x1c00 == 0) {
            dirty = dirty or (if (composerImpl.h(isEnabled)) 2048 else 1024)
        }

        if (defaults and 0x10 != 0) {
            dirty = dirty or 0x6000
        } else if (changed and 0xe000 == 0) {
            dirty = dirty or (if (composerImpl.i(onUpdate)) 16384 else 8192)
        }

        val contentDefault = defaults and 0x20
        var contentValue = content
        if (contentDefault != 0) {
            dirty = dirty or 0x30000
        } else if (changed and 0x70000 == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 131072 else 65536)
        }

        // The mask keeps bit 0 and two bits of each of the six slots; 74898 is the value when
        // every slot reads 2 after masking, so a defaulted slot (6 masked to 2) also passes the
        // test.
        if (dirty and 0x5b6db == 74898 && composerImpl.B()) {
            composerImpl.P()
        } else {
            // The default content is resolved only when the body runs, and the restart lambda
            // receives this resolved value.
            if (contentDefault != 0) {
                contentValue = ReplyDefaults.content
            }
            val mod = FoundationLayoutAdapter.padding(
                androidx.compose.foundation.layout.c_2.a,
                ThemeProvider.spacing(composerImpl).extraLarge
            )

            composerImpl.U(-483455358)
            val rowColumnLayout = ColumnAdapter.columnMeasurePolicy(k_2.c, Y.b_2.r, composerImpl)
            composerImpl.U(-1323940314)
            val density = composerImpl.P
            val layoutDirection = composerImpl.p()
            val initializer = ComposeUiNodeAdapter.Constructor
            val composable = ModifierMaterializerAdapter.modifierMaterializerOf(mod)

            // The NullPointerException is thrown only if invalidApplier returns normally.
            if (composerImpl.a !is d_2) {
                ComposeNodeAdapter.invalidApplier()
                throw NullPointerException()
            }

            composerImpl.X()
            // When O is set the node Constructor is passed to o; otherwise j0 is called.
            if (composerImpl.O) {
                composerImpl.o(initializer)
            } else {
                composerImpl.j0()
            }

            ComposeNodeAdapter.updaterSet(composerImpl, rowColumnLayout, ComposeUiNodeAdapter.SetMeasurePolicy)
            ComposeNodeAdapter.updaterSet(composerImpl, layoutDirection, ComposeUiNodeAdapter.SetResolvedCompositionLocals)
            val invoker = ComposeUiNodeAdapter.SetCompositeKeyHash
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), density)) {
                M_2.l(density, composerImpl, density, invoker)
            }

            M_2.m(0, composable, SkippableUpdaterBox(composerImpl), composerImpl, 2058660585)

            val columnScope = v.z_2.a
            // The reply's focusRequester is handed over only while editing; otherwise null.
            val focusRequester = if (isEditing) reply.focusRequester else null
            val shifted = dirty shl 3
            val contentBits = shifted and 0x70000
            // The flags move each slot to the callee's parameter position: isEnabled moves from
            // bits 10–12 to 7–9 (1024 becomes 128), and onUpdate moves from bits 13–15 to 16–18
            // through contentBits. The fixed 0xc30 covers the null and true arguments.
            EditTextContainer(
                reply, null, isEnabled, true, focusRequester, onUpdate, composerImpl,
                (dirty and 0xe) or 0xc30 or ((dirty shr 3) and 0x380) or contentBits, 0
            )

            val filterDialog = r.e_2.q(0, 0, null, 6)
            val default = androidx.compose.animation.a_2.a
            val feedItemInfo = q.k_2.s
            val transition = q.C_2(2, feedItemInfo)

            G3.A_2.b(
                columnScope, !isEditing, null, null,
                q.I_2(S_2(null, app.ui.anim.O_2(filterDialog, transition), null, false, null, 61)), null,
                composableLambda(composerImpl, 1647854804, true, q.n_2(6, reply, onUpdate)), composerImpl, 1597446, 22
            )

            composerImpl.U(-1582675373)
            // The vote card is composed only when not editing; the same flag is negated for
            // G3.A_2.b above.
            if (!isEditing) {
                val boxFactory = composableLambda(composerImpl, 302019182, true, S0_2(onUpdate, reply, showActions))
                val upvotes = reply.upvotes
                val downvotes = reply.downvotes
                // contentBits places onUpdate in the sixth slot, shifted and 0x380000 places
                // content in the seventh, and 0xc00000 covers boxFactory in the eighth.
                ShowVoteCard(
                    reply.title, reply.text, reply.meta, upvotes, downvotes, onUpdate, contentValue, boxFactory, composerImpl,
                    contentBits or 0xc00000 or (shifted and 0x380000), 0
                )
            }

            M_2.p(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }

        // The lambda keeps the original changed and defaults, so the resolved content is still
        // reported as defaulted on restart.
        val endRestartGroup = composerImpl.v()
        if (endRestartGroup != null) {
            endRestartGroup.d = ReplyItemLambda(reply, isEditing, showActions, isEnabled, onUpdate, contentValue, changed, defaults)
        }
    }

    /**
     * Zero passes; only negative values throw, and the exception has no message.
     */
    fun requireNonNegative(value: Int) {
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    /**
     * The result is start at fraction 0 and stop at fraction 1, e.g. lerp(10, 20, 0.25) = 5 + 7.5
     * = 12.5. The fraction is not clamped, so values outside 0..1 extrapolate.
     */
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        return fraction * stop + (1 - fraction) * start
    }

    /**
     * Emits a row with count padded spacers followed by content; a count of zero or less adds no
     * spacers.
     */
    fun repeatWithSpacers(count: Int, content: e_2, composer: m_2?, changed: Int) {
        val composerImpl = composer as q_2
        composerImpl.V(-1895451818)
        val countBits = if (changed and 0xe == 0) (if (composerImpl.e(count)) 4 else 2) or changed else changed
        val dirty = if (changed and 0x70 == 0) countBits or (if (composerImpl.i(content)) 32 else 16) else countBits

        // With changed 0 and both comparisons false, count gives 2 and content gives 16, so dirty
        // is 18; 18 and 0x5b equals 18, and when B() is true the row is not emitted.
        if (dirty and 0x5b == 18 && composerImpl.B()) {
            composerImpl.P()
        } else {
            val mod = androidx.compose.foundation.layout.a_2.j()
            composerImpl.U(693286680)
            val columnLayout = RowAdapter.rowMeasurePolicy(k_2.a, Y.b_2.o, composerImpl)
            composerImpl.U(-1323940314)
            val density = composerImpl.P
            val layoutDirection = composerImpl.p()
            val initializer = ComposeUiNodeAdapter.Constructor
            val composable = ModifierMaterializerAdapter.modifierMaterializerOf(mod)

            if (composerImpl.a !is d_2) {
                ComposeNodeAdapter.invalidApplier()
                throw NullPointerException()
            }

            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.o(initializer)
            } else {
                composerImpl.j0()
            }

            ComposeNodeAdapter.updaterSet(composerImpl, columnLayout, ComposeUiNodeAdapter.SetMeasurePolicy)
            ComposeNodeAdapter.updaterSet(composerImpl, layoutDirection, ComposeUiNodeAdapter.SetResolvedCompositionLocals)
            val invoker = ComposeUiNodeAdapter.SetCompositeKeyHash
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), density)) {
                M_2.l(density, composerImpl, density, invoker)
            }

            M_2.m(0, composable, SkippableUpdaterBox(composerImpl), composerImpl, 2058660585)
            composerImpl.U(-1527009461)

            for (i in 0 until count) {
                // c_2.c is called with a fraction of 1.0f, and the mask 10 passed to padding
                // leaves the second and fourth values as zero literals.
                val spacerMod = FoundationLayoutAdapter.padding(
                    androidx.compose.foundation.layout.c_2.c(n_2.b, 1.0f),
                    ThemeProvider.spacing(composerImpl).large, 0.0f,
                    ThemeProvider.spacing(composerImpl).small, 0.0f, 10
                )
                z0_2.m(spacerMod, 0.0f, 0L, composerImpl, 0, 6)
            }

            composerImpl.t(false)
            // The content's slot is moved from bits 4–6 down to 1–3 to match its position as first
            // flagged argument.
            M_2.n((dirty shr 3) and 0xe, content, composerImpl, false, true)
            composerImpl.t(false)
            composerImpl.t(false)
        }

        val endRestartGroup = composerImpl.v()
        if (endRestartGroup != null) {
            endRestartGroup.d = SpacerLambda(count, content, changed, 2)
        }
    }

    /**
     * Only null throws; any non-null value, including an empty string, passes.
     */
    fun requireNonNull(value: Any?, message: String?) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    /**
     * Only the scaled difference goes through L0_2.U1 before start is added; e.g. start 10, stop
     * 20, fraction 0.5 passes 5.0.
     */
    fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
        return L0_2.U1((stop - start).toDouble() * fraction) + start
    }

    // Reads an unsigned little-endian 32-bit value starting at offset
    fun readUInt32LE(offset: Int, bytes: ByteArray): Long {
        // Each byte is masked with 0xff so that negative Kotlin bytes do not sign-extend; bytes
        // [01, 02, 03, 04] give 0x04030201. offset + 3 must be inside the array or the read
        // throws.
        val low = (bytes[offset].toInt() and 0xff) or
            ((bytes[offset + 1].toInt() and 0xff) shl 8) or
            ((bytes[offset + 2].toInt() and 0xff) shl 16)
        // The Int can be negative when the top byte is 0x80 or more; masking the Long with
        // 0xffffffffL keeps the result within 0..4294967295.
        return (((bytes[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
    }

    /**
     * Shows an icon button whose click handler is kept across calls and replaced only when
     * onUpdate is reported as changed.
     */
    fun showEditor(onUpdate: w3.c_2, composer: m_2?, changed: Int) {
        val composerImpl = composer as q_2
        composerImpl.V(887867501)
        val dirty = if (changed and 0xe == 0) (if (composerImpl.i(onUpdate)) 4 else 2) or changed else changed

        if (dirty and 0xb == 2 && composerImpl.B()) {
            composerImpl.P()
        } else {
            composerImpl.U(-1263143047)
            // A slot value of 4 comes only from i(onUpdate) being true or from a caller passing 4,
            // and it forces a new handler.
            val valChanged = (dirty and 0xe) == 4
            var value = composerImpl.K()
            if (valChanged || value === M.l_2.i) {
                value = s0.d0_2(6, onUpdate)
                composerImpl.g0(value)
            }
            val onClick = value as w3.a_2
            composerImpl.t(false)
            l_2.f(onClick, null, false, null, null, EditorContent.icon, composerImpl, 196608, 30)
        }

        val endRestartGroup = composerImpl.v()
        if (endRestartGroup != null) {
            endRestartGroup.d = EditorLambda(changed, 1, onUpdate)
        }
    }

    /**
     * Returns null when no adjusted typeface is needed, so callers must keep the original in that
     * case.
     */
    fun adjustTypefaceWeight(configuration: Configuration?, typeface: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT < 31) return null
        // On API 31 and above the configuration must be non-null, or this line throws.
        val fontWeightAdjustment = configuration!!.fontWeightAdjustment
        // Int.MAX_VALUE is the platform's value for an undefined adjustment; that value and zero
        // both leave the typeface as it is.
        if (fontWeightAdjustment == Int.MAX_VALUE || fontWeightAdjustment == 0 || typeface == null) return null

        // The adjustment is added to the current weight and then passed with bounds 1 and 1000,
        // e.g. weight 400 plus 300 passes 700; the italic flag is kept.
        val weight = L0_2.B0(fontWeightAdjustment + typeface.weight, 1, 1000)
        return Typeface.create(typeface, weight, typeface.isItalic)
    }
}
