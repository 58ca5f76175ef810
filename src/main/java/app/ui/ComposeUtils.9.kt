package app.ui

import adapters.ModifierMaterializerAdapter
import adapters.FoundationLayoutAdapter
import adapters.ComposeUiNodeAdapter
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import J.L3_2
import J.z0_2
import adapters.ComposeNodeAdapter
import androidx.compose.runtime.internal.composableLambda
import adapters.SkippableUpdaterBox
import M.d_2
import M.h0_2
import M.m_2
import M.p1_2
import M.q_2
import Y.n_2
import android.content.res.XmlResourceParser
import android.graphics.Typeface
import android.os.Build
import android.os.CancellationSignal
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import e0.r_2
import e4.L0_2
import j3.M_2
import java.io.IOException
import k3.l_2
import kotlin.jvm.internal.Intrinsics
import org.xmlpull.v1.XmlPullParserException
import q0.V_2
import app.ui3.O_2
import t0.X_2
import adapters.RowAdapter
import app.ui.content.k_2
import app.ui4.B_2
import app.ui4.C_2

abstract class ComposeUtils {
    companion object {
        @JvmField
        var flag: Boolean = false

        @JvmField
        var longValue: Long = 0L

        // The changed bits say which arguments are known to be stable; the defaults bits mark omitted arguments.
        @JvmStatic
        fun lazyLayout(onClick: () -> Any?, modifier: Y.q_2?, header: app.ui4.F_2?, content: Function2<*, *, *>, composer: m_2, changed: Int, defaults: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(2002163445)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.i(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            val headerDefault = defaults and 4
            var currentHeader = header
            if (headerDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.g(header)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
                composerImpl.P()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = n_2.b
                }
                if (headerDefault != 0) {
                    currentHeader = null
                }
                val currentOnClick = z0_2.q0(onClick, composerImpl)
                ProvideLocalValues(composableLambda(composerImpl, -1488997347, true, y.w_2(currentHeader, currentModifier, content, currentOnClick, 0)), composerImpl, 6)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { nextComposer: m_2, _: Int ->
                    lazyLayout(onClick, currentModifier, currentHeader, content, nextComposer, changed or 1, defaults)
                }
            }
        }

        @JvmStatic
        fun StatefulPanel(input: V1.v_2, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(-2136746398)
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(input)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.P()
            } else {
                composerImpl.U(328540247)
                var remembered = composerImpl.K()
                val empty = M.l_2.i
                if (remembered == empty) {
                    remembered = z0_2.l0(false, p1_2.a)
                    composerImpl.g0(remembered)
                }
                val visible = remembered as h0_2
                composerImpl.t(false)
                composerImpl.U(328540286)
                if (visible.value as Boolean) {
                    val text = input.b()
                    composerImpl.U(328540387)
                    var onDismiss = composerImpl.K()
                    if (onDismiss == empty) {
                        onDismiss = { visible.value = false }
                        composerImpl.g0(onDismiss)
                    }
                    composerImpl.t(false)
                    L0_2.y(text, onDismiss as Function0<*>, composerImpl, 48)
                }
                composerImpl.t(false)
                val rowModifier = FoundationLayoutAdapter.padding(androidx.compose.foundation.layout.c_2.a,
                        y2.i_2.a(composerImpl).h, 0.0f, 0.0f, 0.0f, 14)
                val alignment = Y.b_2.p
                composerImpl.U(693286680)
                val measurePolicy = RowAdapter.rowMeasurePolicy(k_2.a, alignment, composerImpl)
                composerImpl.U(-1323940314)
                val compositeKey = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = ComposeUiNodeAdapter.Constructor
                val skippableContent = ModifierMaterializerAdapter.modifierMaterializerOf(rowModifier)
                if (composerImpl.a !is d_2) {
                    ComposeNodeAdapter.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.j0()
                }
                ComposeNodeAdapter.updaterSet(composerImpl, measurePolicy, ComposeUiNodeAdapter.SetMeasurePolicy)
                ComposeNodeAdapter.updaterSet(composerImpl, localMap, ComposeUiNodeAdapter.SetResolvedCompositionLocals)
                val setCompositeKey = ComposeUiNodeAdapter.SetCompositeKeyHash
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
                    M_2.l(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                M_2.m(0, skippableContent, SkippableUpdaterBox(composerImpl), composerImpl, 2058660585)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                }
                val element = LayoutWeightElement(l_2.S(1.0f, Float.MAX_VALUE), true)
                L3_2.c(input.b(), element, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, null, composerImpl,
                        0, 3120, 251900)
                composerImpl.U(-1001415351)
                var onClick = composerImpl.K()
                if (onClick == empty) {
                    onClick = { visible.value = true }
                    composerImpl.g0(onClick)
                }
                composerImpl.t(false)
                l_2.f(onClick as Function0<*>, null, false, null, null, A2.b_2.a, composerImpl, 196614, 30)
                M_2.p(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { nextComposer: m_2, _: Int -> StatefulPanel(input, nextComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun getSelectedText(value: F0.A_2): z0.f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(z0.D_2.e(selection), z0.D_2.d(selection))
        }

        // Skips the current element together with all of its children.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipElement(parser: XmlResourceParser) {
            var depth = 1
            while (true) {
                val next = parser.next()
                if (next == 2) {
                    depth++
                } else if (next == 3 && --depth <= 0) {
                    return
                }
            }
        }

        @JvmStatic
        fun ProvideValue(value: Any?, index: Int, lambda: C_2, content: Function2<*, *, *>, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(-2079116560)
            composerImpl.U(511388516)
            val invalid = composerImpl.g(value) or composerImpl.g(lambda)
            var remembered = composerImpl.K()
            val empty = M.l_2.i
            if (invalid || remembered == empty) {
                remembered = B_2(value, lambda)
                composerImpl.g0(remembered)
            }
            composerImpl.t(false)
            val item = remembered as B_2
            val indexState = item.c
            val pinnedState = item.e
            val parentState = item.f
            indexState.h(index)
            val local = V_2.a
            val parentItem = composerImpl.m(local) as B_2?
            val snapshot = E.a_2.c()
            try {
                val previous = snapshot.j()
                try {
                    if (parentItem !== parentState.value as B_2?) {
                        parentState.value = parentItem
                        if (item.d.g() > 0) {
                            (pinnedState.value as B_2?)?.b()
                            parentItem?.a()
                            pinnedState.value = parentItem
                        }
                    }
                } finally {
                    W.i_2.p(previous)
                }
            } finally {
                snapshot.c()
            }
            composerImpl.U(-913235405)
            val changedItem = composerImpl.g(item)
            var effect = composerImpl.K()
            if (changedItem || effect == empty) {
                effect = o.w_2(14, item)
                composerImpl.g0(effect)
            }
            composerImpl.t(false)
            M.s_2.a(item, effect as Function1<*, *>, composerImpl)
            l_2.c(local.b(item), content, composerImpl, (changed shr 6) and 0x70)
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { nextComposer: m_2, _: Int -> ProvideValue(value, index, lambda, content, nextComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun Double.doubleToColor(): Long = Y1(4294967296L, this.toFloat())

        @JvmStatic
        suspend fun findLatestPostTime(dao: h2.o_2, offset: Int, maxTime: Long) {
            val statement = E1.F_2.a(1, "SELECT createdAt FROM post WHERE parentId IS NULL ORDER BY createdAt DESC LIMIT 1 OFFSET ?")
            statement.N(1, offset.toLong())
            val cancellationSignal = CancellationSignal()
            val timestamp = f3.i_2.r(dao.a, cancellationSignal, h2.e_2(dao, 2, statement)) as Long?
            if (timestamp != null) {
                val latestPostTime = minOf(timestamp, maxTime)
                f3.i_2.s(dao.a, h2.n_2(0, latestPostTime, dao))
            }
        }

        @JvmStatic
        fun prefetch(state: app.ui4.F_2, viewModel: y.q_2, observer: q0.h0_2, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(1113453182)
            val view = composerImpl.m(X_2.f) as View
            composerImpl.U(1618982084)
            val invalid = composerImpl.g(observer) or composerImpl.g(state) or composerImpl.g(view)
            val remembered = composerImpl.K()
            if (invalid || remembered == M.l_2.i) {
                composerImpl.g0(y.H(state, observer, viewModel, view))
            }
            composerImpl.t(false)
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { nextComposer: m_2, _: Int -> prefetch(state, viewModel, observer, nextComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun ToggleRow(checked: Boolean, onToggle: Function1<*, *>, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(1268212850)
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.h(checked)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.i(onToggle)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.P()
            } else {
                R(l_2.v1(2131689826, composerImpl), composableLambda(composerImpl, -165905028, true, n2.m_2(onToggle, checked)), composerImpl, 48)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { nextComposer: m_2, _: Int -> ToggleRow(checked, onToggle, nextComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun Int.intToColor(): Long = Y1(4294967296L, this.toFloat())

        @JvmStatic
        fun buildSpannedText(text: z0.f_2, density: L0.b_2, fontFamily: E0.f_2, resolver: H0.l_2): SpannableString {
            val plain = text.i
            val spannableString = SpannableString(plain)
            val spans = text.j
            if (spans != null) {
                for (index in 0 until spans.size) {
                    val range = spans[index] as z0.e_2
                    val style = z0.z_2.a(range.a as z0.z_2, null, 65503)
                    val color = style.a.d()
                    val start = range.b
                    val end = range.c
                    l2(spannableString, color, start, end)
                    m2(spannableString, style.b, density, start, end)
                    val toSpanStyle = style.d
                    var fontWeight = style.c
                    if (fontWeight != null || toSpanStyle != null) {
                        if (fontWeight == null) {
                            fontWeight = E0.n_2.k
                        }
                        val typefaceStyle = L0_2.e1(fontWeight, if (toSpanStyle != null) toSpanStyle.a else 0)
                        spannableString.setSpan(StyleSpan(typefaceStyle), start, end, 33)
                    }
                    val toSpanFamily = style.f
                    if (toSpanFamily != null) {
                        if (toSpanFamily is E0.o_2) {
                            spannableString.setSpan(TypefaceSpan("sans-serif"), start, end, 33)
                        } else if (Build.VERSION.SDK_INT >= 28) {
                            val synthesis = style.e
                            val synthesisValue = if (synthesis != null) synthesis.a else 1
                            val normalWeight = E0.n_2.k
                            val resolved = (fontFamily as E0.h_2).b(toSpanFamily, normalWeight, 0, synthesisValue) as E0.x_2
                            val typeface = resolved.i as Typeface
                            spannableString.setSpan(H0.e_2.a.a(typeface), start, end, 33)
                        }
                    }
                    val decoration = style.m
                    if (decoration != null) {
                        val mask = decoration.a
                        if ((mask or 1) == mask) {
                            spannableString.setSpan(UnderlineSpan(), start, end, 33)
                        }
                        if ((mask or 2) == mask) {
                            spannableString.setSpan(StrikethroughSpan(), start, end, 33)
                        }
                    }
                    val textScale = style.j
                    if (textScale != null) {
                        spannableString.setSpan(ScaleXSpan(textScale.a), start, end, 33)
                    }
                    val shadow = style.k
                    if (shadow != null) {
                        spannableString.setSpan(I0.a_2.a.a(shadow), start, end, 33)
                    }
                    val unspecified = r_2.i
                    val background = style.l
                    if (background != unspecified) {
                        spannableString.setSpan(BackgroundColorSpan(androidx.compose.ui.graphics.a_2.r(background)), start, end, 33)
                    }
                }
            }
            val length = plain.length
            val links = text.l
            val ttsRanges: List<*>
            if (links != null) {
                val filtered = ArrayList<Any?>(links.size)
                ttsRanges = filtered
                for (index in 0 until links.size) {
                    val element = links[index]
                    val range = element as z0.e_2
                    if (range.a is z0.F_2 && z0.g_2.c(0, length, range.b, range.c)) {
                        filtered.add(element)
                    }
                }
            } else {
                ttsRanges = emptyList<Any?>()
            }
            for (index in 0 until ttsRanges.size) {
                val range = ttsRanges[index] as z0.e_2
                val annotation = range.a as z0.F_2
                if (annotation !is z0.H) {
                    throw M1.c_2()
                }
                val verbatim = TtsSpan.VerbatimBuilder(annotation.a).build()
                spannableString.setSpan(verbatim, range.b, range.c, 33)
            }
            val urlRanges = text.a(0, plain.length)
            for (index in 0 until urlRanges.size) {
                val range = urlRanges[index] as z0.e_2
                val annotation = range.a as z0.G
                val cache = resolver.a
                var span = cache[annotation]
                if (span == null) {
                    span = URLSpan(annotation.a)
                    cache[annotation] = span
                }
                spannableString.setSpan(span as URLSpan, range.b, range.c, 33)
            }
            return spannableString
        }

        @JvmStatic
        fun ProvideLocalValues(content: Function3<*, *, *, *>, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(674185128)
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.i(content)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val keys = arrayOfNulls<Any>(1)
                val registryLocal = V.p_2.a
                val registry = composerImpl.m(registryLocal) as V.m_2?
                keys[0] = registry
                val restore = y.P_2.j
                val save = app.ui4.O_2(registry, 1)
                val holder = l_2.r1(keys, V.r_2(restore, save), r.K_2(8, registry), composerImpl, 4) as y.Q_2
                l_2.c(registryLocal.b(holder), composableLambda(composerImpl, 1863926504, true, O_2(holder, 6, content)), composerImpl, 56)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { nextComposer: m_2, _: Int -> ProvideLocalValues(content, nextComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun TitledContent(info: V1.i_2, content: Function1<*, *>, composer: m_2, changed: Int) {
            val composerImpl = composer as q_2
            composerImpl.V(-5932624)
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(info)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && composerImpl.B()) {
                composerImpl.P()
            } else {
                M(info.a, composableLambda(composerImpl, -831285495, true, A2.K_2(content, info)), composerImpl, 48)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = { nextComposer: m_2, _: Int -> TitledContent(info, content, nextComposer, changed or 1) }
            }
        }

        // Writes the low four bytes of value in little-endian order.
        @JvmStatic
        fun writeLongLe(bytes: ByteArray, value: Long, offset: Int) {
            repeat(4) { index ->
                bytes[offset + index] = ((value shr (index * 8)) and 0xFF).toByte()
            }
        }
    }
}
