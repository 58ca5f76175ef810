package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.util.Base64
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelStoreOwner
import auth.AccountLauncher
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import components.Footer
import components.LabeledIconButton
import h1.P_2
import h1.Q_2
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import app.account.Account
import app.account.Connecting
import app.account.ConnectionState
import app.account.DefaultAccount
import app.account.ExternalAccount
import theme.ActionIcon
import theme.sizes
import theme.spacing
import z0.E_2

@JvmField
var cachedMethodFetched: Boolean = false

@JvmField
var cachedMethod: Method? = null


// Deletes the files below a directory; the directory itself is kept.
fun File.deleteRecursively(): Boolean {
    // Each child is deleted before the flag is combined, so a failure does not stop the remaining
    // children from being tried; the result is true only if every child went.
    if (isDirectory) {
        var deletedAll = true
        // listFiles returns null when the directory cannot be listed, and then nothing is deleted
        // and false is returned.
        val files = listFiles() ?: return false
        for (file in files) {
            deletedAll = file.deleteRecursively() && deletedAll
        }
        return deletedAll
    } else {
        // For a plain file or an empty path, the result is exactly what File.delete reports.
        return delete()
    }
}

// Reads base64 encoded string arrays, either a single array or an array of array resources.
fun parseStringArrays(resID: Int, resources: Resources): List<List<ByteArray>> {
    // Resource ID 0 never names a resource, so it yields an empty list without touching the
    // resources.
    if (resID == 0)
        return Collections.emptyList()

    val typedArray = resources.obtainTypedArray(resID)
    // The early returns inside this try still pass through the finally block, so the typed array
    // is recycled on every path, including when decoding throws.
    val result = try {
        if (typedArray.length() == 0) {
            return Collections.emptyList()
        } else if (Z0.d_2.a(typedArray, 0) == 1) {
            ArrayList<List<ByteArray>>().also { result ->
                for (index in 0 until typedArray.length()) {
                    // Entries that do not hold a resource reference read as 0 and are skipped, so
                    // the outer list can be shorter than the typed array.
                    val itemID = typedArray.getResourceId(index, 0)
                    if (itemID == 0)
                        continue

                    // Each string of the referenced array is Base64-decoded on its own, giving one
                    // inner list per nested array resource.
                    val entry = resources.getStringArray(itemID)
                        .map { Base64.decode(it, 0) }

                    result.add(entry)
                }
            }
        } else {
            // In the single-array case the whole resource is decoded and wrapped in a one-element
            // list, so callers always get a list of lists.
            resources.getStringArray(resID)
                .map { Base64.decode(it, Base64.DEFAULT) }
                .let { arrayListOf(it) }
        }
    } finally {
        typedArray.recycle()
    }

    return result
}

@Composable
fun ActionButton(
    value: Int,
    onClick: () -> Unit,
) {
    LabeledIconButton(ActionIcon, value, stringResource(2131689534), onClick, spacing().button)
}

@Composable
fun ContentColumn(
    text: AnnotatedString,
    onClick: (Int) -> Unit,
) {
    // The handler is read here during composition, because a composition local cannot be read
    // inside the click lambda.
    val uriHandler = LocalUriHandler.current

    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing().horizontal, vertical = spacing().vertical),
        ) {
            Text(
                text = stringResource(2131689499),
                style = MaterialTheme.typography.titleMedium,
            )

            // The click offset is the character index that was tapped; if an annotation covers
            // that character, its item is opened as a URI and onClick is not called, otherwise the
            // offset goes to onClick.
            ClickableText(text) { offset ->
                val annotation = text.getStringAnnotations(offset, offset).firstOrNull()
                if (annotation != null) uriHandler.openUri(annotation.item) else onClick(offset)
            }
        }

        Footer()
    }
}

// Dispatches a key event to the views that captured its key; only done before API 28.
fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    val field: Field = Q_2.a
    var handled = false
    if (Build.VERSION.SDK_INT < 28) {
        val viewsWithListeners = P_2.d
        // Per-view state is stored as a view tag, so it is created once on first use and reused
        // for later events on the same view.
        var manager = view.getTag(2131231124) as P_2?
        if (manager == null) {
            manager = P_2()
            manager.a = null
            manager.b = null
            manager.c = null
            view.setTag(2131231124, manager)
        }
        val lastEvent = manager.c
        // The last event is held weakly and compared by identity, so a second dispatch of the same
        // KeyEvent object is ignored and returns false.
        if (lastEvent == null || lastEvent.get() !== event) {
            manager.c = WeakReference(event)
            if (manager.b == null) {
                manager.b = SparseArray()
            }
            val capturedKeys = manager.b
            var reference: Reference<*>? = null
            // On key release the capture is removed, so the key is no longer routed to that view
            // after it goes up; a key-down only looks the capture up and keeps it.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = capturedKeys.indexOfKey(event.keyCode)
                if (index >= 0) {
                    reference = capturedKeys.valueAt(index) as WeakReference<*>
                    capturedKeys.removeAt(index)
                }
            }
            if (reference == null) {
                reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                // The captured view may have been collected or detached; in either case no
                // listener runs, yet the event still counts as handled.
                val target = reference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(2131231125) as ArrayList<*>?
                    if (listeners != null) {
                        val last = listeners.size - 1
                        // Listeners are tried from the most recently added to the oldest, and the
                        // first one that returns true stops the loop.
                        for (index in last downTo 0) {
                            val listener = listeners[index] as ViewCompat.OnUnhandledKeyEventListenerCompat
                            if (listener.onUnhandledKeyEvent(target, event)) break
                        }
                    }
                }
                // handled depends only on a capture existing for the key code, not on whether any
                // listener consumed the event.
                handled = true
            }
        }
    }
    return handled
}

// Tints the icon with the color for the combined drawable state of the layout and the button.
fun refreshIconTint(layout: TextInputLayout, button: CheckableImageButton, colors: ColorStateList?) {
    val drawable = button.drawable
    // Nothing changes unless there is a drawable and the color list varies by state; a null or
    // stateless list leaves the current tint.
    if (button.drawable != null && colors != null && colors.isStateful) {
        val layoutState = layout.drawableState
        val buttonState = button.drawableState
        val length = layoutState.size
        // The merged state holds the layout states followed by the button states; for example,
        // layout [focused] and button [checked] give [focused, checked].
        val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
        // When no state set matches, the list's default color is used.
        val color = colors.getColorForState(mergedState, colors.defaultColor)
        // mutate gives the drawable its own state, so setting the tint does not change other
        // drawables that share the same constant state.
        val tinted = drawable.mutate()
        DrawableCompat.setTintList(tinted, ColorStateList.valueOf(color))
        button.setImageDrawable(tinted)
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun findIndexByKey(itemProvider: LazyLayoutItemProvider, key: Any?, lastKnownIndex: Int): Int {
    // A null key or an empty provider skips both lookups and returns lastKnownIndex unchanged.
    if (key != null && itemProvider.itemCount != 0) {
        // The cheap check at the old position comes first; only if the item moved is the provider
        // searched by key.
        if (lastKnownIndex < itemProvider.itemCount && key == itemProvider.getKey(lastKnownIndex)) {
            return lastKnownIndex
        }
        val index = itemProvider.getIndex(key)
        // getIndex returns -1 when the key is gone, and then the old index is kept.
        if (index != -1) {
            return index
        }
    }
    return lastKnownIndex
}

fun resolveAttribute(context: Context, attr: Int): TypedValue? {
    val value = TypedValue()
    // Passing true follows attribute references to the final value; null means the theme does not
    // define the attribute.
    if (context.theme.resolveAttribute(attr, value, true)) {
        return value
    }
    return null
}

fun constraints(
    minWidth: Int = 0,
    maxWidth: Int = Int.MAX_VALUE,
    minHeight: Int = 0,
    maxHeight: Int = Int.MAX_VALUE,
): Long {
    // Each bound is checked before packing; for example, minWidth 10 with maxWidth 5 fails here
    // with an IllegalArgumentException, and the Int.MAX_VALUE defaults leave width and height
    // without an upper bound.
    require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
    require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
    require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
    return B1.k_2.j(minWidth, maxWidth, minHeight, maxHeight)
}

fun View.findViewModelStoreOwner(): ViewModelStoreOwner? =
    generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner }
        .firstOrNull() as ViewModelStoreOwner?

// Replaces every unspecified attribute of the style with its default value.
fun resolveDefaults(style: E_2, layoutDirection: L0.l_2): E_2 {
    val defaultTextStyle = E_2.d
    val spanStyle = style.a
    val spanDefaultsValue = z0.A_2.e_3
    var foreground = spanStyle.a
    val unspecifiedForeground = K0.m_2.a
    // An unspecified foreground takes the default color, unless that default is itself the unset
    // value, in which case it stays unspecified.
    if (foreground == unspecifiedForeground) {
        val defaultColor = z0.A_2.d
        foreground = if (defaultColor != e0.r_2.i) {
            K0.c_2(defaultColor)
        } else {
            unspecifiedForeground
        }
    }
    val fontSize = spanStyle.b
    val resolvedFontSize = if (isUnspecified(fontSize)) z0.A_2.a else fontSize
    val resolvedFontWeight = spanStyle.c ?: E0.n_2.k
    // Missing style and synthesis values fall back to 0 and 1 before being wrapped.
    val resolvedFontStyle = E0.l_2(spanStyle.d?.a ?: 0)
    val resolvedFontSynthesis = E0.m_2(spanStyle.e?.a ?: 1)
    val resolvedFontFamily = spanStyle.f ?: E0.g_2.a
    val resolvedFeatureSettings = spanStyle.g ?: ""
    val letterSpacing = spanStyle.h
    val resolvedLetterSpacing = if (isUnspecified(letterSpacing)) z0.A_2.b else letterSpacing
    val resolvedBaselineShift = K0.a_2(spanStyle.i?.a ?: 0.0f)
    val resolvedTransform = spanStyle.j ?: K0.o_2.c
    val resolvedLocales = spanStyle.k ?: G0.f_2.a.a()
    val background = spanStyle.l
    // A background equal to the unset color is replaced by the default background; any other color
    // is kept.
    val resolvedBackground = if (background == e0.r_2.i) z0.A_2.c else background
    val resolvedDecoration = spanStyle.m ?: K0.j_2.b
    val resolvedShadow = spanStyle.n ?: e0.H.d
    val resolvedDrawStyle = spanStyle.p ?: g0.j_2.a
    val platformSpanStyle = spanStyle.o
    val resolvedSpanStyle = z0.z_2(
        foreground,
        resolvedFontSize,
        resolvedFontWeight,
        resolvedFontStyle,
        resolvedFontSynthesis,
        resolvedFontFamily,
        resolvedFeatureSettings,
        resolvedLetterSpacing,
        resolvedBaselineShift,
        resolvedTransform,
        resolvedLocales,
        resolvedBackground,
        resolvedDecoration,
        resolvedShadow,
        platformSpanStyle,
        resolvedDrawStyle,
    )

    val paragraphDefaultsValue = z0.r_2.b
    val paragraphStyle = style.b
    // Int.MIN_VALUE marks an unset alignment, which becomes 5.
    val textAlign = if (K0.i_2.a(paragraphStyle.a, Int.MIN_VALUE)) 5 else paragraphStyle.a
    var textDirection = 5
    val direction = paragraphStyle.b
    // Direction 3 depends on the layout direction: ordinal 0 gives 4, ordinal 1 keeps the preset
    // 5, and any other ordinal throws.
    if (K0.k_2.a(direction, 3)) {
        when (layoutDirection.ordinal) {
            0 -> textDirection = 4
            1 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    } else if (K0.k_2.a(direction, Int.MIN_VALUE)) {
        textDirection = when (layoutDirection.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    } else {
        // Any other explicit direction is kept as given.
        textDirection = direction
    }
    val lineHeight = paragraphStyle.c
    val resolvedLineHeight = if (isUnspecified(lineHeight)) z0.r_2.a else lineHeight
    val resolvedIndent = paragraphStyle.d ?: K0.p_2.c
    val lineBreak = paragraphStyle.g
    // A line break of 0 counts as unset and takes the default.
    val resolvedLineBreak = if (lineBreak == 0) K0.e_2.b else lineBreak
    val hyphens = paragraphStyle.h
    // Unset hyphens, marked by Int.MIN_VALUE, become 1.
    val resolvedHyphens = if (K0.d_2.a(hyphens, Int.MIN_VALUE)) 1 else hyphens
    val resolvedMotion = paragraphStyle.i ?: K0.q_2.c
    val platformParagraphStyle = paragraphStyle.e
    val lineHeightStyle = paragraphStyle.f
    val resolvedParagraphStyle = z0.q_2(
        textAlign,
        textDirection,
        resolvedLineHeight,
        resolvedIndent,
        platformParagraphStyle,
        lineHeightStyle,
        resolvedLineBreak,
        resolvedHyphens,
        resolvedMotion,
    )
    // The third part of the style is passed through unchanged; only the span and paragraph parts
    // are resolved.
    return E_2(resolvedSpanStyle, resolvedParagraphStyle, style.c)
}
