/*
 * Helpers for views and Compose: tinting a text field's end icon, reading font scale and layout
 * direction, checking sizes against constraints and text units, and building a list of indices
 * from a lazy layout's intervals and pinned items. showSnackbarScreen collects the view model's
 * profile flow and hands that state to SnackbarScreen and its action. rememberWithKeys attaches a
 * remembered y.m_2 only while enabled. The two @JvmField values are process-wide mutable fields
 * with no synchronization here.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.format.DateUtils
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Method
import app.R
import app.components.ActionButton
import app.components.ProfileLayout
import app.components.SnackbarScreen
import app.event.EventSaver
import app.profile.Profile
import app.ui.content.Vote
import app.ui.theme.spacing
import app.viewmodel.ProfileViewModel

@JvmField
var cachedMethod: Method? = null

@JvmField
var cachedValue: Long = 0L

/**
 * Tints a mutated copy of the toggle's drawable so other users of the same drawable are not
 * tinted. A stateful list is resolved once against the layout's and the button's combined states,
 * so the resulting color stays fixed until this runs again; a null drawable is skipped.
 */
fun TextInputLayout.applyEndIconTint(
    endIconToggle: CheckableImageButton,
    endIconColorTint: ColorStateList?,
    endIconModeTint: PorterDuff.Mode?,
) {
    val endIconDrawable =
        endIconToggle.drawable?.mutate()
            ?.also { icon ->
                if (endIconColorTint != null && endIconColorTint.isStateful) {
                    // Combine the layout's state with the button's state to pick the tint
                    val states =
                        drawableState +
                        endIconToggle.drawableState
                    val color =
                        endIconColorTint.getColorForState(
                            states,
                            endIconColorTint.defaultColor,
                        )
                    // Wrap the one resolved color in a stateless list, so later state changes do
                    // not re-resolve it.
                    DrawableCompat.setTintList(icon, ColorStateList.valueOf(color))
                } else {
                    // Non-stateful or null lists are passed straight through; null clears the
                    // tint.
                    DrawableCompat.setTintList(icon, endIconColorTint)
                }
                // With no mode given, the drawable keeps its current tint mode.
                if (endIconModeTint != null) {
                    DrawableCompat.setTintMode(icon, endIconModeTint)
                }
            }

    // mutate() may return the same instance, so the drawable is only reset when it actually
    // changed.
    if (endIconToggle.drawable !== endIconDrawable) {
        endIconToggle.setImageDrawable(endIconDrawable)
    }
}

/**
 * For example, a font scale of 1.3 gives true and 1.15 gives false.
 */
val Context.isLargeFontScale: Boolean
    get() = this.resources.configuration.fontScale >= 1.3f

/**
 * Collects the indices of pinned items that lie outside the range covered by the
 * layout's intervals and inside the item count, followed by every index of that range.
 */
fun visibleItemIndices(lazyState: y.s_2, allItems: app.ui4.C_2, layoutInfo: y.j_2): List<Int> {
    // Nothing can be added when layoutInfo.a.k() is false and allItems.i is empty.
    if (!layoutInfo.a.k() && allItems.i.isEmpty()) return emptyList()

    val visibleIndices = ArrayList<Int>()
    val intervals = layoutInfo.a

    // Range spanned by all intervals, capped at the last item
    val visibleRange = if (intervals.k()) {
        if (intervals.j()) throw NoSuchElementException("MutableVector is empty.")
        val starts = intervals.i
        // Seed the minimum from element 0, then scan the first intervals.k elements.
        var minIndex = (starts[0] as y.i_2).a
        for (k in 0 until intervals.k) {
            val start = (starts[k] as y.i_2).a
            if (start < minIndex) minIndex = start
        }
        // Throws IllegalArgumentException if any interval's a is negative.
        require(minIndex >= 0) { "negative minIndex" }
        if (intervals.j()) throw NoSuchElementException("MutableVector is empty.")
        val ends = intervals.i
        var maxIndex = (ends[0] as y.i_2).b
        for (k in 0 until intervals.k) {
            val end = (ends[k] as y.i_2).b
            if (end > maxIndex) maxIndex = end
        }
        // For example, a values 3 and 7, b values 5 and 12 and c() of 10 give 3..9. When c() is 0
        // the range is empty.
        minIndex..minOf(maxIndex, lazyState.c() - 1)
    } else {
        IntRange.EMPTY
    }

    // Pinned items outside that range that still exist in the provider
    for (k in 0 until allItems.i.size) {
        val item = allItems.get(k) as app.ui4.B_2
        val index = findIndexByKey(lazyState, item.a, item.c.g())
        // Indices already in the range are skipped here because they are appended below. Indices
        // below 0 or at or past c() are dropped.
        if (index !in visibleRange && index >= 0 && index < lazyState.c()) {
            visibleIndices.add(index)
        }
    }

    // The result lists pinned indices first, then the range in ascending order.
    visibleIndices.addAll(visibleRange)

    return visibleIndices
}

/**
 * Returns true only for right-to-left layout.
 */
fun layoutDirection(view: View): Boolean =
    ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL

@Composable
fun showSnackbarScreen(
    vm: ProfileViewModel,
    snackbar: SnackbarHostState,
    onUpdate: (UIEvent) -> Unit
) {
    // Recomposes on each new profile value. The State object itself goes to SnackbarAction so it
    // reads the latest value.
    val account = vm.profile.collectAsState()
    SnackbarScreen(
        account.value,
        snackbar,
        onUpdate,
    ) {
        SnackbarAction(vm, onUpdate, account)
    }
}

/**
 * Inclusive on both ends, for example width 100 with minWidth 0 and maxWidth 100 returns true.
 */
fun Constraints.isZero(size: IntSize): Boolean {
    return size.width in minWidth..maxWidth && size.height in minHeight..maxHeight
}

/**
 * True only for the Unspecified type; Sp and Em values give false.
 */
val TextUnit.stablyReferencable: Boolean
    get() = type == TextUnitType.Unspecified

@Composable
fun Modifier.rememberWithKeys(
    state: y.n_2,
    layoutInfo: y.j_2,
    reverse: Boolean,
    direction: L0.l_2,
    orientation: t.k0_2,
    enabled: Boolean
): Modifier {
    // The element is rebuilt only when one of the five keys changes. Because remember runs only
    // while enabled, turning enabled off and on again creates a fresh instance.
    return if (enabled) {
        this.then(
            remember(state, layoutInfo, reverse, direction, orientation)
            {
                y.m_2(
                    state,
                    layoutInfo,
                    reverse,
                    direction,
                    orientation,
                )
            }
        )
    } else {
        this
    }
}
