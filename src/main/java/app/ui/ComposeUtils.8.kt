/*
 * Gathers stateless helpers used across the UI layer: Compose composables for icons, setting rows
 * and view-model binding, and Android text, layout, drawable, view and Room helpers. The
 * composables only forward to other composables and callbacks, so their state lives with the
 * caller. The one chained path runs from setInitialSurroundingText, which checks, trims and
 * positions the editor text around the selection, into putSurroundingText, which writes the result
 * into the EditorInfo extras. MaxLength is the shared budget for that trimming. The layout helpers
 * work only from the Layout and Paint passed in and keep no state between calls.
 */
package app.ui

import S1.Setting
import V1.ItemStyle
import X1.UpdatesViewModel
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.room.RoomDatabase
import com.google.android.material.internal.CheckableImageButton
import e4.UpdatesList
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import y2.AppIcons

object ComposeUtils {

    @JvmField
    var flag: Boolean = false

    /**
     * Only Sp and Em sizes produce a span; any other unit type leaves the text unchanged. Sp is
     * turned into whole pixels through the density, for example 16sp at density 2 and font scale 1
     * becomes a 32 px AbsoluteSizeSpan, and false marks that size as pixels rather than dips. Em
     * becomes a RelativeSizeSpan, so 1.5em scales the covered text by 1.5.
     */
    @JvmStatic
    fun Spannable.applyTextUnitSpan(unit: TextUnit, density: Density, spanStart: Int, spanEnd: Int) {
        when (unit.type) {
            TextUnitType.Sp -> {
                val pixels = with(density) { unit.toPx() }.roundToInt()
                setSpan(
                    AbsoluteSizeSpan(pixels, false),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            TextUnitType.Em -> {
                setSpan(
                    RelativeSizeSpan(unit.value),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            else -> {}
        }
    }


    @JvmStatic
    @Composable
    fun PasswordVisibilityIcon(
        showPassword: Boolean,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        // The icon and its content description both follow showPassword, so the caller must
        // recompose with the new value for the icon to change.
        if (showPassword) {
            Icon(
                imageVector = AppIcons.passwordVisibleIcon,
                contentDescription = stringResource(2131689533),
                modifier = modifier,
                tint = tint
            )
        } else {
            Icon(
                imageVector = AppIcons.passwordHiddenIcon,
                contentDescription = stringResource(2131689572),
                modifier = modifier,
                tint = tint
            )
        }
    }

    @JvmStatic
    @Composable
    fun BindViewModel(
        vm: UpdatesViewModel,
        onUpdate: (Any?) -> Unit
    ) {
        // Keyed on Unit, so onUpdate(null) runs once when this enters composition and not again on
        // recomposition.
        LaunchedEffect(Unit) {
            onUpdate(null)
        }

        // One callback serves every event: the two lambdas send true or false, and onUpdate itself
        // is handed on as the third callback.
        UpdatesList(vm.items, vm.state, { onUpdate(true) }, { onUpdate(false) }, onUpdate)
    }

    /**
     * Tapping the title and toggling the switch both call onChange(setting) and drop the switch's
     * new Boolean, so the caller must flip its own state and pass the new checked value back in.
     */
    @JvmStatic
    @Composable
    fun SettingRow(setting: Setting, style: ItemStyle, checked: Boolean, onChange: (Any?) -> Unit) {
        SettingsItem(
            setting.title,
            onChange,
            style,
            { Text(setting.title, modifier = Modifier.clickable { onChange(setting) }) },
            { Switch(checked = checked, onCheckedChange = { onChange(setting) }) }
        )
    }

    @JvmStatic
    fun setInitialSurroundingText(outAttrs: EditorInfo, text: CharSequence) {
        // From API 30 the work is handed to m1.a_2.a; below that the surrounding text is built by
        // hand and stored in the extras by putSurroundingText.
        if (Build.VERSION.SDK_INT >= 30) {
            m1.a_2.a(outAttrs, text)
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                m1.a_2.a(outAttrs, text)
            } else {
                val right = outAttrs.initialSelEnd
                val left = outAttrs.initialSelStart
                var ellipsisOffsetRtl = Math.min(left, right)
                var ellipsisEnd = Math.max(left, right)
                val textLength = text.length

                // A selection outside the text, either end below 0 or past the length, stores null
                // text with a 0..0 selection instead of a range that cannot be sliced.
                if (ellipsisOffsetRtl < 0 || ellipsisEnd > textLength) {
                    putSurroundingText(
                        outAttrs,
                        null,
                        0,
                        0
                    )
                    return
                }
                // Masking keeps only the class and variation bits, so flags such as no-suggestions
                // do not stop a password field from matching below; for password fields no text is
                // stored.
                val inputType = outAttrs.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)

                if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    || inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                    || inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                ) {
                    putSurroundingText(
                        outAttrs,
                        null,
                        0,
                        0
                    )
                    return
                }
                // Text of at most 2 * MaxLength (2048) chars is stored whole, with the selection
                // offsets unchanged.
                if (textLength <= MaxLength * 2) {
                    putSurroundingText(
                        outAttrs,
                        text,
                        ellipsisOffsetRtl,
                        ellipsisEnd
                    )
                } else {
                    // When the text is too long, try to cap the total amount of text to keep the
                    // payload as the small size.
                    val length = ellipsisEnd - ellipsisOffsetRtl

                    // A selection longer than MaxLength is dropped from the output, leaving only
                    // the text before and after it; otherwise the selected text is kept.
                    val stackSize = if (length > MaxLength) {
                        0
                    } else {
                        length
                    }

                    // halfSize is the budget left for the text around the selection. With 5000
                    // chars selected at 3000..3010, stackSize is 10 and halfSize is 2038.
                    val halfSize = MaxLength * 2 - stackSize

                    // The length of the text before the selection.
                    var heapAfterGc = Math.min(ellipsisOffsetRtl, (halfSize * 0.8).toInt())

                    // The length of the text after the selection.
                    var fromIndex = Math.min(
                        textLength - ellipsisEnd,
                        halfSize - heapAfterGc
                    )
                    // Gives the text before the selection any budget the text after it could not
                    // use. Continuing the example, heapAfterGc is min(3000, 1630) = 1630 and
                    // fromIndex is min(1990, 408) = 408. With a caret at 100 instead, heapAfterGc
                    // stays 100 and fromIndex grows to 1948.
                    heapAfterGc = Math.min(ellipsisOffsetRtl, halfSize - fromIndex)

                    // fromIndex and heapAfterGc are adjusted so they don't split surrogate pairs.
                    var printPid = ellipsisOffsetRtl - heapAfterGc
                    // printPid is where the kept text starts; a low surrogate there would be half
                    // of a pair, so the start moves right one char and heapAfterGc shrinks to
                    // match.
                    val CodeMode = Character.isLowSurrogate(text[printPid])
                    if (CodeMode) {
                        printPid++
                        heapAfterGc--
                    }
                    // A high surrogate as the last kept char after the selection would lose its
                    // partner, so that char is dropped.
                    fromIndex -= if (Character.isHighSurrogate(text[ellipsisEnd + fromIndex - 1]))
                        1
                    else
                        0
                    // printPid + heapAfterGc still equals the selection start after the surrogate
                    // step, so this is the end of one unbroken slice. In the example it is 1370 +
                    // 1630 + 10 + 408 = 3418, giving 2048 chars.
                    val tailStartIndex = printPid + heapAfterGc + stackSize + fromIndex

                    val newSurroundingText =
                        when // Text is not really truncated.
                        {
                            // When the selection was kept, one slice is enough; otherwise the
                            // parts before and after the selection are joined with the selected
                            // text left out.
                            stackSize == length -> text.subSequence(
                                printPid,
                                tailStartIndex
                            )

                            else -> TextUtils.concat(
                                text.subSequence(
                                    printPid,
                                    printPid + heapAfterGc
                                ), text.subSequence(
                                    ellipsisEnd,
                                    ellipsisEnd + fromIndex
                                )
                            )
                        }

                    // Offsets are relative to the trimmed text: 1630..1640 in the example, or an
                    // empty selection at heapAfterGc when the selected text was dropped.
                    putSurroundingText(
                        outAttrs,
                        newSurroundingText,
                        heapAfterGc,
                        heapAfterGc + stackSize
                    )
                }
            }
        }
    }

    /**
     * Writes under the EditorInfoCompat key strings, so code that reads surrounding text through
     * EditorInfoCompat finds these values.
     */
    @JvmStatic
    fun putSurroundingText(
        editorInfo: EditorInfo, text: CharSequence?, selStart: Int, selEnd: Int
    ) {
        // Extras may be null on a fresh EditorInfo, so a Bundle is created before anything is
        // written.
        if (editorInfo.extras == null) {
            editorInfo.extras = Bundle()
        }
        // Stores a SpannableStringBuilder copy, so later changes to the caller's text do not reach
        // the extras; null stays null.
        val text: CharSequence? = text?.let { SpannableStringBuilder(it) }

        editorInfo.extras.putCharSequence(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
            text
        )
        editorInfo.extras.putInt(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
            selStart
        )
        editorInfo.extras.putInt(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
            selEnd
        )
    }

    /**
     * Half of the char budget for surrounding text; the whole payload is capped at twice this
     * value.
     */
    private const val MaxLength = 1024

    @JvmStatic
    @Composable
    fun Preview() {
        PreviewContent()
    }

    // Packs the first value into the high 32 bits and the second into the low 32 bits.
    @JvmStatic
    fun packIntsToLong(v1: Int, v2: Int): Long {
        // Masking the second value stops sign extension. For example, v1 = 1 and v2 = -1 give
        // 0x00000001FFFFFFFF; without the mask, -1 would fill the high 32 bits.
        return v1.toLong() shl 32 or (v2.toLong() and 0xFFFFFFFFL)
    }


    /**
     * Prefers loading the attribute's resource id through G3.A_2.r. It falls back to the
     * TypedArray's own drawable when there is no value, the id is 0 or that call returns null.
     */
    @JvmStatic
    fun getCompoundDrawableCompat(
        context: Context,
        array: TypedArray,
        index: Int
    ): Drawable? {
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val drawable = G3.A_2.r(context, resourceId)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Reads hasOnClickListeners at call time, so the click listener must already be set; setting
     * it later leaves these flags stale.
     */
    @JvmStatic
    fun setupClickableIcon(view: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
        val hasOnclickListener = view.hasOnClickListeners()
        val longClickable: Boolean = onLongClickListener != null
        val isClickable = hasOnclickListener || longClickable
        // Focus and accessibility follow either listener, but clicking and the pressed state need
        // a real click listener; a long-click-only icon stays focusable yet not clickable.
        view.isFocusable = isClickable
        view.isClickable = hasOnclickListener
        view.setPressable(hasOnclickListener)
        view.isLongClickable = longClickable
        view.importantForAccessibility =
            if (isClickable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    // At a line boundary the flag decides whether the offset belongs to the previous or the next line.
    @JvmStatic
    fun getOffsetLine(
        layout: Layout, offset: Int, rtl: Boolean
    ): Int {
        // Offsets before the text map to the first line and offsets at or past the end map to the
        // last, without asking the layout.
        if (offset <= 0) return 0
        if (offset >= layout.text.length) return layout.lineCount - 1

        var line = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)

        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (rtl) line--
            } else {
                if (!rtl) line++
            }
        }

        return line
    }

    /**
     * Returns 0 unless the line is ellipsized, runs left to right and starts left of the layout
     * (negative lineLeft). Only then is a shift for the drawn text computed.
     */
    @JvmStatic
    fun getEllipsisOffsetLtr(layout: Layout, line: Int, ellipsizeTextPaint: Paint): Float {
        val lineLeft = layout.getLineLeft(line)

        // Optimized for most situations. No ellipsis or not overflow
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT || lineLeft >= 0f) {
            return 0f
        }

        val lineStart = layout.getLineStart(line)
        val ellipsisStart = layout.getEllipsisStart(line)

        // totalWidth is the visible run from the line's left edge to the ellipsis start, plus the
        // ellipsis glyph.
        val totalWidth = layout.getPrimaryHorizontal(lineStart + ellipsisStart) - lineLeft + ellipsizeTextPaint.measureText(
            "\u2026"
        )
        // With lineLeft -40, width 300 and totalWidth 250, the result is 40 + 50 = 90, or 40 + 25
        // = 65 when centred, since centring splits the leftover width.
        val ellipsisOffset = when (layout.getParagraphAlignment(line)) {
            Layout.Alignment.ALIGN_CENTER -> Math.abs(lineLeft) + (layout.width - totalWidth) / 2f
            else -> Math.abs(lineLeft) + (layout.width - totalWidth)
        }

        return ellipsisOffset
    }

    /**
     * Mirrors the left-to-right version: it returns 0 unless the line is ellipsized, right to left
     * and extends past the layout's right edge.
     */
    @JvmStatic
    fun getEllipsisOffsetRtl(layout: Layout, line: Int, ellipsizeTextPaint: Paint): Float {
        // Optimized for most situations. No ellipsis or not overflow
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT || layout.width >= layout.getLineRight(
                line
            )
        ) {
            return 0f
        }

        val lineStart = layout.getLineStart(line)
        val ellipsisStart = layout.getEllipsisStart(line)

        // Measured from the ellipsis start to the line's right edge, plus the ellipsis glyph.
        val totalWidth = layout.getLineRight(line) - layout.getPrimaryHorizontal(lineStart + ellipsisStart) + ellipsizeTextPaint.measureText(
            "\u2026"
        )
        val ellipsisOffset = when (layout.getParagraphAlignment(line)) {
            // The result is negative, a shift to the left: width 300, lineRight 340 and totalWidth
            // 250 give 300 - 340 - 50 = -90, or -65 when centred.
            Layout.Alignment.ALIGN_CENTER -> layout.width - layout.getLineRight(line) - (layout.width - totalWidth) / 2f

            else -> layout.width - layout.getLineRight(line) - (layout.width - totalWidth)
        }

        return ellipsisOffset
    }

    /**
     * Exclusive at both ends, so text typed at either edge of the range is not covered by the
     * span.
     */
    @JvmStatic
    fun Spannable.setSpanRange(
        span: Any, start: Int, end: Int
    ) {
        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Sums the elevation of all ancestor views and updates the drawable when it changed.
    @JvmStatic
    fun updateParentOffset(originalView: View, state: S2.g_2) {
        // Does nothing when state.i.b is null or its a flag is false.
        val tooltipPositionProvider = state.i.b ?: return
        if (!tooltipPositionProvider.a) {
            return
        }
        var offset = 0f
        var parent = originalView.getParent()
        // The loop ends at the first parent that is not a View, such as the root's ViewRootImpl,
        // so the root view is the last one counted.
        while (parent is View) {
            offset += h1.F_2.i(parent)
            parent = parent.getParent()
        }
        // state.n() runs only when the summed value differs from the stored one, so repeated calls
        // with an unchanged hierarchy do nothing.
        if (state.i.m != offset) {
            state.i.m = offset
            state.n()
        }
    }

    // Shares the dispatcher built on the database's query executor through its backing field map.
    @JvmStatic
    fun getQueryDispatcher(db: RoomDatabase): CoroutineDispatcher {
        val backingFieldMap = db.backingFieldMap
        // getOrPut builds the dispatcher on the first call and returns the same one for later
        // calls on this database. The cast is needed because the map holds untyped values.
        return backingFieldMap.getOrPut("QueryDispatcher") {
            db.queryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
    }

}
