/*
 * Collects Compose screens, text-measurement helpers, theme-attribute color lookups and a
 * ViewModel coroutine-scope accessor in one object. RenderView maps the current ViewType to a
 * screen and passes each one its model from AppCore, the shared snackbar host state and the
 * onEvent callback. SearchBarScreen owns its query text and focus requester and hands both to
 * ItemList, so typing there updates the state its enable check reads. The text helpers convert
 * TextUnit sizes, measure span-aware bounds and build an AndroidParagraph. getViewModelScope keeps
 * one scope per ViewModel in the tag bag under VIEW_MODEL_JOB_KEY.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.lifecycle.CloseableCoroutineScope
import androidx.lifecycle.ViewModel
import app.core.AppCore
import app.model.ParentState
import app.navigation.ViewType
import app.screens.BookmarksScreen
import app.screens.ItemActions
import app.screens.ListsScreen
import app.screens.SettingsScreen
import app.theme.dimensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Rect
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.lifecycle.a0_2
import app.ui.content.FieldWithSuggestions
import app.ui.content.SearchFrame
import app.ui.content.SnackbarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.LinkedEntry
import model.ListEntry
import results.SearchSubmitter
import theme.AppIcons
import theme.appSizes
import theme.appSpacing
import viewmodel.ItemSearchViewModel
import viewmodel.PairSearchViewModel
import java.lang.reflect.Method

object ComposeUtils {

    @JvmField
    var cachedMethod: Method? = null

    @JvmField
    var cachedValue: Long = 0L

    @JvmField
    var fallbackMethod: Method? = null

    @Composable
    fun AppLogo() {
        TitledContent(stringResource(2131689503)) {}
    }

    @Composable
    fun SearchBarScreen(
        vm: ItemSearchViewModel,
        searchSuggestions: State<List<String>>,
        snackbar: SnackbarHostState,
        onUpdate: (String) -> Unit
    ) {
        // The query lives in remember, so it persists across recompositions and is owned here
        // rather than in the ViewModel.
        val search = remember { mutableStateOf(TextFieldValue()) }
        val ps = remember { FocusRequester() }
        // With a Unit key the effect runs once, when the screen enters composition. Focus is
        // therefore requested on first display only. It works because ItemList has already
        // attached ps through focusRequester by the time effects run.
        LaunchedEffect(Unit) {
            ps.requestFocus()
        }
        // onSubmit reads search.value.text when it is invoked, not when this lambda is built, so
        // the submitted text is always the latest typed text.
        val query = SearchSubmitter(onUpdate)
        // Blank input disables submission: "  " gives false, while " a" gives true.
        val enabled = search.value.text.isNotBlank()
        // Reading vm.loading.value during composition subscribes this screen, so it recomposes
        // whenever loading changes.
        val loading = vm.loading.value
        val request = vm.selected
        SearchFrame(
            enabled,
            loading,
            snackbar,
            onSubmit = { query.launch(search.value.text) },
            onUpdate = onUpdate
        ) {
            ItemList(request.value, search, searchSuggestions.value, ps, onUpdate)
        }
    }

    @Composable
    fun ListItem(v: ListEntry, a: Boolean, b: Boolean, doAction: (ListEntry) -> Unit) {
        // The title header is always shown. The subtitle is passed only when b is true. Both
        // headers call doAction with the same entry v.
        Row(verticalAlignment = Alignment.CenterVertically) {
            val icon = v.title
            showPostHeader(icon, a, if (b) v.subtitle else null) {
                doAction(v)
            }
            // A forward icon and a second header appear only for a LinkedEntry whose target and
            // targetTitle are both non-null. The second header always passes false for its flag.
            if (v is LinkedEntry) {
                if (v.target != null && v.targetTitle != null) {
                    Icon(
                        AppIcons.forward,
                        stringResource(2131689548),
                        Modifier.size(appSizes().icon)
                    )
                    showPostHeader(v.targetTitle, false) {
                        doAction(v)
                    }
                }
            }
        }
    }

    @Composable
    fun ItemList(
        v: ListEntry,
        text: MutableState<TextFieldValue>,
        suggestions: List<String>,
        ps: FocusRequester,
        onUpdate: (String) -> Unit
    ) {
        FieldWithSuggestions(
            text,
            suggestions,
            onUpdate
        ) {
            // onValueChange writes into the caller's MutableState, which is how SearchBarScreen
            // sees each edit. The placeholder shows the selected entry's subtitle.
            TextField(
                value = text.value,
                onValueChange = { text.value = it },
                placeholder = { Text(v.subtitle) },
                modifier = Modifier.fillMaxWidth().focusRequester(ps)
            )
        }
    }

    @Composable
    fun EmptyContent(recompose: () -> Unit) {
        // Supplies empty title and text slots, so only what SnackbarScreen itself draws appears.
        SnackbarScreen(recompose, title = {}, text = {})
    }

    /** Converts an sp or em size to pixels; sp sizes scale relative to [fontSize] under large font scales. */
    fun resolveTextUnitPx(size: TextUnit, fontSize: Float, density: Density): Float {
        // Sp at font scale 1.05 or below uses density conversion directly. Above that, the sp size
        // is scaled relative to fontSize converted back to sp. Example: if fontSize converts to
        // 10sp, a 20sp size gives scale 2, so the result is 2 × fontSize. The !(>) form also sends
        // a NaN fontScale down the direct path.
        val type = size.type
        val scale: Float
        if (type == TextUnitType.Sp) {
            if (!(density.fontScale > 1.05)) {
                return with(density) { size.toPx() }
            }
            val base = with(density) { fontSize.toSp() }
            scale = size.value / base.value
        } else {
            // Em is a plain multiple of fontSize, so 1.5em with fontSize 24 gives 36. Any other
            // unit type, such as Unspecified, yields NaN.
            if (type != TextUnitType.Em) {
                return Float.NaN
            }
            scale = size.value
        }
        return scale * fontSize
    }

    /** Measures text bounds, applying metric-affecting spans run by run. */
    fun textBounds(paint: TextPaint, sequence: CharSequence, start: Int, end: Int): Rect {
        if (sequence is Spanned) {
            // If the first span transition after start-1 is end itself, the range holds no
            // metric-affecting boundary, and the plain paint measurement at the bottom is used.
            if (sequence.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                val rect = Rect()
                val spanRect = Rect()
                val spanPaint = TextPaint()
                var index = start
                while (index < end) {
                    val next = sequence.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
                    val spans = sequence.getSpans(index, next, MetricAffectingSpan::class.java)
                    // The base paint is copied again for each run, so one run's span changes never
                    // leak into the next. Zero-length spans are skipped.
                    spanPaint.set(paint)
                    for (span in spans) {
                        if (sequence.getSpanStart(span) != sequence.getSpanEnd(span)) {
                            span.updateMeasureState(spanPaint)
                        }
                    }
                    // Paint.getTextBounds accepts a CharSequence only from API 29, so older
                    // devices measure a String copy.
                    if (Build.VERSION.SDK_INT >= 29) {
                        spanPaint.getTextBounds(sequence, index, next, spanRect)
                    } else {
                        spanPaint.getTextBounds(sequence.toString(), index, next, spanRect)
                    }
                    // Runs are laid end to end by summing their widths, for example 30 then 20
                    // gives right = 50. top and bottom take the extremes. The rect starts at
                    // zeros, so the result always spans the baseline, and left stays 0.
                    rect.right = spanRect.width() + rect.right
                    rect.top = Math.min(rect.top, spanRect.top)
                    rect.bottom = Math.max(rect.bottom, spanRect.bottom)
                    index = next
                }
                return rect
            }
        }
        val rect = Rect()
        if (Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(sequence, start, end, rect)
        } else {
            paint.getTextBounds(sequence.toString(), start, end, rect)
        }
        return rect
    }

    /**
     * Returns the resolved TypedValue. When resolveAttribute yields null, it throws
     * IllegalArgumentException naming the component and the attribute's resource name.
     */
    fun resolveOrThrow(context: Context, attributeResId: Int, errorMessageComponent: String): TypedValue {
        return resolveAttribute(context, attributeResId)
            ?: throw IllegalArgumentException(
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    errorMessageComponent,
                    context.resources.getResourceName(attributeResId)
                )
            )
    }

    /**
     * An attribute that references a color resource is loaded through AppCompatResources. The
     * array's own getColorStateList is the fallback when the value is inline (id 0) or the lookup
     * returns null. An attribute with no value reaches that fallback and can return null.
     */
    fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = AppCompatResources.getColorStateList(context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    /**
     * Stores the owner as a view tag under a fixed id. Passing null clears it.
     */
    fun View.setViewTreeOwner(owner: a0_2?) {
        setTag(2131231168, owner)
    }

    /**
     * Same lookup order as the TypedArray overload, for TintTypedArray.
     */
    fun getColorStateList(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = AppCompatResources.getColorStateList(context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    fun Spannable.setColor(color: Color, start: Int, end: Int) {
        // Unspecified adds no span at all. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge uncolored.
        if (color != Color.Unspecified) {
            setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * maxLines follows a defaulted parameter, so any call that omits spanStyles must pass maxLines
     * by name.
     */
    fun createTextLayout(
        text: String,
        style: TextStyle,
        constraints: Constraints,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
        maxLines: Int
    ): AndroidParagraph {
        // Builds the paragraph with no placeholders and with ellipsis turned off. Width and height
        // limits come from constraints.
        return AndroidParagraph(
            AndroidParagraphIntrinsics(
                text,
                style,
                spanStyles,
                emptyList(),
                fontFamilyResolver,
                density
            ),
            maxLines,
            false,
            constraints
        )
    }

    @Composable
    fun RenderView(
        core: AppCore,
        currentView: ViewType
    ) {
        val onEvent = core.onEvent
        val ui = core.ui
        val models = core.models
        // Home and Search share the search bar state, and Detail and DetailEdit share the detail
        // model. View types not listed fall to else and render nothing.
        when (currentView) {
            ViewType.Home -> SearchScaffold(models.home, ui.searchBar.state, ui.snackbarHostState, onEvent)
            ViewType.Feed -> SnackbarScreen(models.feed, ui.snackbarHostState, onEvent)
            ViewType.Profile -> VmSnackbarContent(models.profile, ui.snackbarHostState, onEvent)
            is ViewType.Chat -> showSnackbar(models.chat, ui.snackbarHostState, onEvent)
            is ViewType.Detail, is ViewType.DetailEdit ->
                ObservedSnackbarScreen(models.detail, ui.snackbarHostState, onEvent)
            is ViewType.Topic -> BindSnackbar(models.topic, ui.snackbarHostState, onEvent)
            is ViewType.Search -> SearchBarScreen(models.search, ui.searchBar.state, ui.snackbarHostState, onEvent)
            ViewType.Settings -> SettingsScreen(models.settings, ui.snackbarHostState, onEvent)
            ViewType.Notifications -> showSnackbarFor(models.notifications, ui.snackbarHostState, onEvent)
            is ViewType.Lists -> ListsScreen(models.lists, ui.snackbarHostState, onEvent)
            is ViewType.Bookmarks -> BookmarksScreen(models.bookmarks, ui.snackbarHostState, onEvent)
            else -> Unit
        }
    }

    fun getViewModelScope(vm: ViewModel): CoroutineScope {
        // The tag map is read under a lock on the map itself, which matches how ViewModel guards
        // its tags.
        val map = vm.mBagOfTags
        val scope = if (map != null) {
            synchronized(map) {
                map[VIEW_MODEL_JOB_KEY] as CoroutineScope?
            }
        } else {
            null
        }

        // When no scope is stored, setTagIfAbsent stores a new one, or returns any scope another
        // caller stored first, so every caller gets one instance. SupervisorJob keeps one failed
        // child from cancelling its siblings. Main.immediate runs work at once when already on the
        // main thread. The ViewModel closes Closeable tags when cleared, which cancels the scope.
        return scope ?: vm.setTagIfAbsent(
            VIEW_MODEL_JOB_KEY,
            CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }

    @Composable
    fun ShowItemCount(
        totalItems: MutableState<List<Any>>,
        items: List<Any>
    ) {
        // The title is formatted from the current selection size, and reading totalItems.value
        // makes it recompose as the selection changes.
        TitledContent(
            stringResource(R.string.actions_selected, totalItems.value.size, 7)
        ) {
            TopicsPanel(items, totalItems)
        }
    }

}

/**
 * Fixed tag key. Anything that reads the ViewModel tag bag with this exact string receives the
 * same scope instance.
 */
private const val VIEW_MODEL_JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
