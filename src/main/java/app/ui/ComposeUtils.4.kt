package app.ui

import adapters.ModifierMaterializerAdapter
import adapters.FoundationLayoutAdapter
import adapters.ColumnAdapter
import adapters.ComposeUiNodeAdapter
import adapters.KeyboardOptionsAdapter
import J.C3_2
import J.L3_2
import adapters.MaterialText
import J.O3_2
import J.P3_2
import J.U2_2
import adapters.MaterialTextFieldColors
import J.r0_2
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
import android.content.Context
import android.net.Uri
import app.ui.anim.ComposableContent
import adapters.PackedColors
import effects.LoadEffect
import j3.M_2
import java.io.Closeable
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import k3.l_2
import kotlin.jvm.internal.Intrinsics
import kotlin.math.min
import panels.PanelContent
import app.ui3.ContentLambda
import restart.RestartBlock
import scaffold.ScreenScaffold
import scopes.ScreenRestartBlock
import slots.SlotContent
import t0.X_2
import theme.AppDimens
import updaters.TitledRestartBlock
import app.ui.content.k_2
import viewmodel.ListsViewModel
import viewmodel.ContentViewModel
import viewmodel.PreviewViewModel
import z0.E_2

@JvmField
var lastUpdateTime: Long = 0

/**
 * Builds a dirty mask from changed and one check per argument, then either calls P() or passes two
 * composable lambdas to J.K_2.b. Whichever branch runs, a RestartBlock holding both arguments and
 * the raw changed value is stored in d of v()'s result when that result is non-null.
 */
fun FocusRequesterField(focusRequester: c0.l_2, onUpdate: (Any?) -> Unit, composer: m_2, changed: Int) {
    val composerImpl = composer as q_2
    composerImpl.V(-1495741490)
    // Bits of "changed" tell which arguments are known to be unchanged
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(focusRequester)) 4 else 2) or changed
    } else {
        changed
    }
    // onUpdate's slot (0x70) is only filled when changed leaves it empty. i() picks 32 or 16 for
    // it, just as g() picks 4 or 2 for focusRequester's slot.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onUpdate)) 32 else 16)
    }
    // 0x5b keeps bit 0 plus the low and high flag of each slot. With changed = 0, results 2 and 16
    // give dirty = 18, which matches. A 4 or a 32 moves a slot's flag off the masked bits and
    // forces the else branch, so B() is consulted only on a match.
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        composerImpl.U(-1467661598)
        // The value from K() is used as it is, unless it is the very object M.l_2.i. In that case
        // a new one is built with z0_2.l0 and handed to g0.
        var remembered = composerImpl.K()
        if (remembered === M.l_2.i) {
            remembered = z0_2.l0("", p1_2.a)
            composerImpl.g0(remembered)
        }
        val input = remembered as h0_2<*>
        composerImpl.t(false)
        // The Context read through m(X_2.b) goes into ComposableContent together with
        // focusRequester, the remembered input and onUpdate.
        val context = composerImpl.m(X_2.b) as Context
        J.K_2.b(
            composableLambda(composerImpl, -888377454, true, ComposableContent(focusRequester, input, onUpdate, context, 4)), null,
            composableLambda(composerImpl, -818729580, true, SlotContent(1, onUpdate)), null, null, null, composerImpl, 390, 122,
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = RestartBlock(focusRequester, onUpdate, changed, 22)
    }
}

/**
 * A null receiver does nothing. Only IOException from close is swallowed, so any other exception
 * still reaches the caller.
 */
fun Closeable?.closeQuietly() {
    try { this?.close() } catch (_: IOException) {}
}

/** Maps the whole content behind [uri] read-only into memory, or returns null on I/O failure. */
fun Context.mapUriToBuffer(uri: Uri): MappedByteBuffer? = try {
    // A null descriptor makes the whole function return null. FileNotFoundException, like any
    // IOException from opening or mapping, lands in the catch.
    contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
        FileInputStream(pfd.fileDescriptor).use { fis ->
            val channel = fis.channel
            // The buffer stays valid after use closes the stream and descriptor, because a mapping
            // does not depend on its channel once it is created.
            channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
        }
    }
} catch (_: IOException) { null }

/**
 * Computes a Poly1305 authentication tag for the given [data] using a 32-byte [key].
 */
fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
    // Only the length is checked. Bytes 0..15 form r, and bytes 16..31 are added to the result at
    // the end.
    if (key.size != 32) {
        throw IllegalArgumentException("The key length in bytes must be 32.")
    }
    // Clamped r as five 26-bit limbs
    val t0 = readUnsignedIntLE(0, key) and 0x3ffffffL
    // The reads at byte offsets 3, 6, 9 and 12, shifted right by 2, 4, 6 and 8, start each limb at
    // bit 26, 52, 78 and 104 of the 128-bit value. t4 keeps only 20 bits.
    val t1 = (readUnsignedIntLE(3, key) shr 2) and 0x3ffff03L
    val t2 = (readUnsignedIntLE(6, key) shr 4) and 0x3ffc0ffL
    val t3 = (readUnsignedIntLE(9, key) shr 6) and 0x3f03fffL
    val t4 = (readUnsignedIntLE(12, key) shr 8) and 0xfffffL
    var h0 = 0L
    var h1 = 0L
    var h2 = 0L
    var h3 = 0L
    var h4 = 0L
    // 2^130 is congruent to 5 modulo 2^130 - 5. Limb products landing at or past bit 130 are
    // therefore folded back using these times-five factors.
    val t1x5 = t1 * 5L
    val t2x5 = t2 * 5L
    val t3x5 = t3 * 5L
    val t4x5 = t4 * 5L
    val block = ByteArray(17)
    var offset = 0
    while (offset < data.size) {
        // For 20 bytes of data the loop runs twice, with len 16 and then 4. Empty data skips the
        // loop and leaves h at zero, so the tag equals key bytes 16..31.
        val len = min(16, data.size - offset)
        System.arraycopy(data, offset, block, 0, len)
        // A full chunk sets block[16], which m4 places at bit 128. For len 4 this sets block[4],
        // and the fill clears bytes 5..16, including leftovers from the previous chunk.
        block[len] = 1
        if (len != 16) {
            Arrays.fill(block, len + 1, 17, 0.toByte())
        }
        val m0 = h0 + (readUnsignedIntLE(0, block) and 0x3ffffffL)
        val m1 = h1 + ((readUnsignedIntLE(3, block) shr 2) and 0x3ffffffL)
        val m2 = h2 + ((readUnsignedIntLE(6, block) shr 4) and 0x3ffffffL)
        val m3 = h3 + ((readUnsignedIntLE(9, block) shr 6) and 0x3ffffffL)
        val m4 = h4 + (((readUnsignedIntLE(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
        // These lines compute (h + chunk) * r in radix 2^26. Each d sums five limb products, using
        // the times-five factors for those that wrap past limb 4, and carries its bits above 26
        // into the next d.
        val d0 = m4 * t1x5 + (m3 * t2x5 + (m2 * t3x5 + (m1 * t4x5 + m0 * t0)))
        val d1 = m4 * t2x5 + (m3 * t3x5 + (m2 * t4x5 + (m1 * t0 + m0 * t1))) + (d0 shr 26)
        val d2 = m4 * t3x5 + (m3 * t4x5 + (m2 * t0 + (m1 * t1 + m0 * t2))) + (d1 shr 26)
        val d3 = m4 * t4x5 + (m3 * t0 + (m2 * t1 + (m1 * t2 + m0 * t3))) + (d2 shr 26)
        val d4 = m4 * t0 + (m3 * t1 + (m2 * t2 + (m1 * t3 + m0 * t4))) + (d3 shr 26)
        h4 = d4 and 0x3ffffffL
        // The carry out of d4 is worth 2^130, so it re-enters limb 0 multiplied by 5. h1 absorbs
        // the rest, which keeps every limb near 26 bits for the next round's products.
        val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
        h1 = (d1 and 0x3ffffffL) + (carry shr 26)
        offset += 16
        h2 = d2 and 0x3ffffffL
        h3 = d3 and 0x3ffffffL
        h0 = carry and 0x3ffffffL
    }
    // h1 may still exceed 26 bits here. Carries run from limb 1 up to limb 4, the overflow above
    // bit 130 wraps into limb 0 times 5, and limb 1 takes limb 0's last carry.
    val f2 = h2 + (h1 shr 26)
    val r2 = f2 and 0x3ffffffL
    val f3 = h3 + (f2 shr 26)
    val r3 = f3 and 0x3ffffffL
    val f4 = h4 + (f3 shr 26)
    val r4 = f4 and 0x3ffffffL
    val f0 = (f4 shr 26) * 5L + h0
    val r0 = f0 and 0x3ffffffL
    val r1 = (h1 and 0x3ffffffL) + (f0 shr 26)
    // h + 5 - 2^130; its sign selects between h and the reduced value
    val g0 = r0 + 5L
    val g1 = r1 + (g0 shr 26)
    val g2 = r2 + (g1 shr 26)
    val g3 = r3 + (g2 shr 26)
    // 67108864 is 2^26; subtracting it from limb 4, which starts at bit 104, subtracts 2^130.
    val g4 = r4 + (g3 shr 26) - 67108864L
    // The arithmetic shift gives all ones when g4 is negative, meaning h < 2^130 - 5, and zero
    // otherwise. The choice is then made with masks, not a branch.
    val keepH = g4 shr 63
    val useG = keepH.inv()
    val limb1 = (r1 and keepH) or (g1 and 0x3ffffffL and useG)
    val limb2 = (r2 and keepH) or (g2 and 0x3ffffffL and useG)
    val limb3 = (r3 and keepH) or (g3 and 0x3ffffffL and useG)
    // The five 26-bit limbs are repacked into four 32-bit words, splitting limb1 at 6 bits, limb2
    // at 12 and limb3 at 18, with limb4 shifted by 8. Key bytes 16..31 are then added word by
    // word, carrying through shr 32.
    val tag0 = readUnsignedIntLE(16, key) +
        (((r0 and keepH) or (g0 and 0x3ffffffL and useG) or (limb1 shl 26)) and 0xffffffffL)
    val tag1 = readUnsignedIntLE(20, key) + (((limb1 shr 6) or (limb2 shl 20)) and 0xffffffffL) + (tag0 shr 32)
    val tag2 = readUnsignedIntLE(24, key) + (((limb2 shr 12) or (limb3 shl 14)) and 0xffffffffL) + (tag1 shr 32)
    // The final mask drops the last carry, so the sum is taken modulo 2^128.
    val tag3 = (readUnsignedIntLE(28, key) +
        (((((g4 and useG) or (r4 and keepH)) shl 8) or (limb3 shr 18)) and 0xffffffffL) + (tag2 shr 32)) and 0xffffffffL
    val result = ByteArray(16)
    writeLongLe(result, tag0 and 0xffffffffL, 0)
    writeLongLe(result, tag1 and 0xffffffffL, 4)
    writeLongLe(result, tag2 and 0xffffffffL, 8)
    writeLongLe(result, tag3, 12)
    return result
}

/** Shifts all bounds of [constraints] by [dx] and [dy], keeping infinite maxima infinite and clamping at zero. */
fun offsetBounds(dx: Int, dy: Int, constraints: Long): Long {
    // Adding dx to an Int.MAX_VALUE maximum would overflow, so such a maximum is kept as is.
    // Example: minW 10, maxW 100 and dx -30 give 0 and 70.
    val minW = (L0.a_2.j(constraints) + dx).coerceAtLeast(0)
    val maxW = if (L0.a_2.h(constraints) == Int.MAX_VALUE) Int.MAX_VALUE
               else (L0.a_2.h(constraints) + dx).coerceAtLeast(0)
    val minH = (L0.a_2.i(constraints) + dy).coerceAtLeast(0)
    val maxH = if (L0.a_2.g(constraints) == Int.MAX_VALUE) Int.MAX_VALUE
               else (L0.a_2.g(constraints) + dy).coerceAtLeast(0)
    return createConstraints(minW, maxW, minH, maxH)
}

fun TitledContent(title: String, content: (m_2, Int) -> Unit, composer: m_2, changed: Int) {
    val composerImpl = composer as q_2
    composerImpl.V(1996992916)
    // The skip test below works as in FocusRequesterField, with title in slot 0xe and content in
    // slot 0x70.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val modifier = n_2.b
        val fillMaxSize = androidx.compose.foundation.layout.c_2.a
        composerImpl.U(-483455358)
        val measurePolicy = ColumnAdapter.columnMeasurePolicy(k_2.c, Y.b_2.r, composerImpl)
        composerImpl.U(-1323940314)
        val keyHash = composerImpl.P
        val localMap = composerImpl.p()
        val constructor = ComposeUiNodeAdapter.Constructor
        val materializer = ModifierMaterializerAdapter.modifierMaterializerOf(fillMaxSize)
        // Any other type of a stops here with invalidApplier and a thrown NullPointerException,
        // before X() runs.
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
        val setKeyHash = ComposeUiNodeAdapter.SetCompositeKeyHash
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
            M_2.l(keyHash, composerImpl, keyHash, setKeyHash)
        }
        M_2.m(0, materializer, SkippableUpdaterBox(composerImpl), composerImpl, 2058660585)
        // Two paddings are stacked on n_2.b: horizontalPadding first, then titleTopPadding and
        // titleBottomPadding. AppDimens.current is read again for each value.
        val titleModifier = FoundationLayoutAdapter.padding(
            FoundationLayoutAdapter.padding(modifier, AppDimens.current(composerImpl).horizontalPadding, 0.0f, 2),
            0.0f, AppDimens.current(composerImpl).titleTopPadding, 0.0f, AppDimens.current(composerImpl).titleBottomPadding, 5,
        )
        val style = (composerImpl.m(P3_2.a) as O3_2).h
        // Only title's slot (dirty and 0xe) is forwarded. The color comes from field a of the
        // value behind r0_2.a, and the style from h of the value behind P3_2.a.
        MaterialText.text(
            title, titleModifier, (composerImpl.m(r0_2.a) as J.p0_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, style, composerImpl, dirty and 0xe, 0, 65528,
        )
        // content's slot sits at 0x70 in dirty; shifting right by 3 moves it to the first slot,
        // 0xe. Example: 0x20 becomes 4.
        content(composerImpl, (dirty shr 3) and 0xe)
        FoundationLayoutAdapter.spacer(
            androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.current(composerImpl).spacerHeight), composerImpl,
        )
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = TitledRestartBlock(title, content, changed, 2)
    }
}

/** Packs a size whose width and height are coerced into the bounds of [constraints]. */
fun constrainSize(constraints: Long, size: Long): Long {
    // Width comes from the high 32 bits of size and is checked against j and h of constraints;
    // height comes from the low 32 bits and is checked against i and g. For size (300 shl 32) or
    // 50, the values passed are 300 and 50.
    return ScreenScaffold.packSize(
        l_2.V((size shr 32).toInt(), L0.a_2.j(constraints), L0.a_2.h(constraints)),
        l_2.V((size and 0xffffffffL).toInt(), L0.a_2.i(constraints), L0.a_2.g(constraints)),
    )
}

/** [offsetBounds] where bit 0 of [defaultMask] zeroes [dx] and bit 1 zeroes [dy]. */
fun offsetBoundsWithDefaults(constraints: Long, dx: Int, dy: Int, defaultMask: Int): Long {
    // constraints comes first here but last in offsetBounds. A mask of 3 yields offsetBounds(0, 0,
    // constraints).
    return offsetBounds(if ((defaultMask and 1) != 0) 0 else dx, if ((defaultMask and 2) != 0) 0 else dy, constraints)
}

fun ContentSnackbarScreen(vm: ContentViewModel, snackbar: U2_2, onTap: (Any?) -> Unit, composer: m_2, changed: Int) {
    val composerImpl = composer as q_2
    composerImpl.V(926086135)
    // vm's slot (0xe) is dropped because the string from v1 takes the first position. snackbar's
    // and onTap's slots pass through at 0x70 and 0x380, and the lambda's fourth slot gets the
    // fixed 0xc00.
    ScreenScaffold.TitledScaffold(
        l_2.v1(2131689842, composerImpl), snackbar, onTap,
        composableLambda(composerImpl, -899326032, true, ContentLambda(vm, 22, onTap)), composerImpl,
        (changed and 0x70) or 0xc00 or (changed and 0x380),
    )
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = ScreenRestartBlock(vm, snackbar, onTap, changed, 16)
    }
}

/** Coerces every bound of [inner] into the width and height ranges of [outer]. */
fun mergeBounds(outer: Long, inner: Long): Long = createConstraints(
    l_2.V(L0.a_2.j(inner), L0.a_2.j(outer), L0.a_2.h(outer)),
    l_2.V(L0.a_2.h(inner), L0.a_2.j(outer), L0.a_2.h(outer)),
    l_2.V(L0.a_2.i(inner), L0.a_2.i(outer), L0.a_2.g(outer)),
    l_2.V(L0.a_2.g(inner), L0.a_2.i(outer), L0.a_2.g(outer)),
)

/**
 * Each bit of defaults, from 1 for value up to 0x80 for keyboardType, marks an omitted argument.
 * For such an argument the comparison is skipped, and every slot except textStyle's gets its two
 * lowest flags set.
 */
fun InputTextField(
    value: F0.A_2,
    onValueChange: (Any?) -> Unit,
    placeholder: String,
    modifier: Y.q_2,
    singleLine: Boolean,
    textStyle: E_2,
    imeAction: Int,
    keyboardType: Int,
    composer: m_2,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as q_2
    composerImpl.V(580299431)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(value)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onValueChange)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(placeholder)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
    }
    val singleLineDefault = defaults and 0x10
    var currentSingleLine = singleLine
    if (singleLineDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(singleLine)) 16384 else 8192)
    }
    var currentTextStyle = textStyle
    if ((changed and 0x70000) == 0) {
        // A defaulted textStyle never reaches g and gets 65536. Its slot bits are cleared again
        // once the default is resolved.
        dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.g(textStyle)) 131072 else 65536)
    }
    val imeActionDefault = defaults and 0x40
    var currentImeAction = imeAction
    if (imeActionDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.e(imeAction)) 1048576 else 524288)
    }
    val keyboardTypeDefault = defaults and 0x80
    var currentKeyboardType = keyboardType
    if (keyboardTypeDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.e(keyboardType)) 8388608 else 4194304)
    }
    // 0x16db6db keeps bit 0 plus the lowest and highest flag of all eight slots. 4793490 is
    // 0x492492, the lowest flag of each slot alone, so every slot must be in that state before B()
    // is asked.
    if ((dirty and 0x16db6db) == 4793490 && composerImpl.B()) {
        composerImpl.P()
    } else {
        composerImpl.R()
        // With bit 0 of changed set and A() false, the arguments stay as passed. Otherwise each
        // omitted one is replaced: modifier by n_2.b, singleLine by false, textStyle by m(L3_2.a),
        // and imeAction and keyboardType by 1.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.P()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = n_2.b
            }
            if (singleLineDefault != 0) {
                currentSingleLine = false
            }
            if ((defaults and 0x20) != 0) {
                currentTextStyle = composerImpl.m(L3_2.a) as E_2
                dirty = dirty and 0x70000.inv()
            }
            if (imeActionDefault != 0) {
                currentImeAction = 1
            }
            if (keyboardTypeDefault != 0) {
                currentKeyboardType = 1
            }
        }
        composerImpl.u()
        val transparent = PackedColors.transparent
        val colors = MaterialTextFieldColors.colors(transparent, transparent, transparent, transparent, composerImpl, 2147477455)
        val fieldModifier = currentModifier.g(androidx.compose.foundation.layout.c_2.a)
        val keyboardOptions = KeyboardOptionsAdapter.keyboardOptions(currentKeyboardType, currentImeAction, 19)
        // value, onValueChange and textStyle sit at positions 0, 1 and 5 of C3_2.a, so their slots
        // keep 0xe, 0x70 and 0x70000. The placeholder lambda at position 7 gets 0xc00000.
        // singleLine, at position 17, lands in the second word through shl 9, moving 0xe000 to
        // 0x1c00000.
        C3_2.a(
            value, onValueChange, fieldModifier, false, false, currentTextStyle, null,
            composableLambda(composerImpl, 1936931148, true, ContentLambda(placeholder, 16, currentTextStyle)), null, null,
            null, null, null, false, null, keyboardOptions, null, currentSingleLine, 0, 0, null, null, colors, composerImpl,
            (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or (0x70000 and dirty), (dirty shl 9) and 0x1c00000, 0, 4030296,
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // These are the resolved values, which equal the arguments unless the default branch
        // replaced them. They are stored with the raw changed and defaults.
        scope.d = D.r_2(
            value, onValueChange, placeholder, currentModifier, currentSingleLine, currentTextStyle,
            currentImeAction, currentKeyboardType, changed, defaults,
        )
    }
}

/**
 * coerceStart uses i and g, the pair offsetBounds shifts by dy, while coerceEnd uses j and h, the
 * pair shifted by dx.
 */
fun coerceStart(value: Int, constraints: Long): Int = l_2.V(
    value,
    L0.a_2.i(constraints),
    L0.a_2.g(constraints),
)

fun ProvideSnackbarScope(vm: PreviewViewModel, snackbar: U2_2, onTap: (Any?) -> Unit, composer: m_2, changed: Int) {
    val composerImpl = composer as q_2
    composerImpl.V(1215212432)
    // The three z0_2.A results go to PanelContent with vm, onTap and vm.title. The flags are
    // re-sliced as in ContentSnackbarScreen, and the restart block differs only by its last
    // argument, 17.
    val isDownloading = z0_2.A(vm.isDownloading, composerImpl)
    val previewProviderName = z0_2.A(vm.previewProviderName.value, composerImpl)
    val isPreviewingMedia = z0_2.A(vm.isPreviewingMedia, composerImpl)
    ScreenScaffold.TitledScaffold(
        l_2.v1(2131689854, composerImpl), snackbar, onTap,
        composableLambda(
            composerImpl, -1645832695, true,
            PanelContent(isDownloading, vm, onTap, previewProviderName, isPreviewingMedia, vm.title),
        ),
        composerImpl,
        (changed and 0x70) or 0xc00 or (changed and 0x380),
    )
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = ScreenRestartBlock(vm, snackbar, onTap, changed, 17)
    }
}

fun coerceEnd(value: Int, constraints: Long): Int = l_2.V(
    value,
    L0.a_2.j(constraints),
    L0.a_2.h(constraints),
)
