package app.ui

import android.os.Trace
import android.util.Log
import android.widget.EditText
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.lifecycle.CloseableCoroutineScope
import androidx.lifecycle.ViewModel
import app.R
import app.core.AppCore
import app.model.ParentState
import app.navigation.ViewType
import app.screens.BookmarksScreen
import app.screens.ItemActions
import app.screens.ListsScreen
import app.screens.SettingsScreen
import app.theme.dimensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ComposeUtils {
    const val MAX_SNACKBAR_LENGTH = 9
    var cachedFallbackMethod: Method? = null
    var cachedMethod: Method? = null
    var enabled = false
    var lastUpdateMs: Long = 0L

    @Composable
    fun NamedButton(
        selected: Boolean,
        name: String,
        onClick: () -> Unit,
        enabled: Boolean = true
    ) {
        LabeledItemRow(
            name = name,
            item = {
                RadioButton(selected = selected, onClick = onClick, enabled = enabled)
            }
        )
    }

    @Composable
    fun ShowItemCount(
        totalItems: MutableState<List<Any>>,
        items: List<Any>
    ) {
        TitledContent(
            stringResource(R.string.actions_selected, totalItems.value.size, 7)
        ) {
            TopicsPanel(items, totalItems)
        }
    }

    @Composable
    fun LabeledItemRow(
        name: String,
        item: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            item()
            // The name stays on one line, and extra text ends in an ellipsis instead of wrapping.
            Text(
                name,
                color = color,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }

    // Finds the interval whose start index is the last one not greater than the key.
    @OptIn(ExperimentalFoundationApi::class)
    fun binarySearchIndex(key: Int, array: MutableVector<IntervalList.Interval<*>>): Int {
        // Returns the index of the interval that contains the key, given intervals sorted by start
        // index. For starts [0, 5, 10] and key 7, mid 1 has start 5 < 7 and the next start 10 > 7,
        // so it returns 1.
        var low = 0
        var high = array.size - 1
        while (low < high) {
            val mid = (high - low) / 2 + low
            val candidate = array[mid].startIndex
            when {
                candidate == key -> return mid
                // Since mid < high here, mid + 1 is always a valid index.
                candidate < key -> if (key < array[mid + 1].startIndex) return mid
                    else low = mid + 1

                else -> high = mid - 1
            }
        }
        // When the loop ends, low is the only index left. An empty vector also gives 0.
        return low
    }

    fun getViewModelScope(vm: ViewModel): CoroutineScope {
        // The tag bag is read under its own lock, so the read cannot overlap a concurrent
        // setTagIfAbsent.
        val map = vm.mBagOfTags
        val scope = if (map != null) {
            synchronized(map) {
                map[VIEW_MODEL_JOB_KEY] as CoroutineScope?
            }
        } else {
            null
        }

        // setTagIfAbsent keeps the first value stored. If another thread stored a scope first,
        // that scope is returned and the new one is dropped.
        return scope ?: vm.setTagIfAbsent(
            VIEW_MODEL_JOB_KEY,
            CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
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

    // True unless the style's paragraph settings turn emoji support off.
    fun shouldWrapText(style: TextStyle): Boolean {
        // A missing platform or paragraph style yields null, which counts as emoji support on.
        val emojiSupportMatch = style.platformStyle?.paragraphStyle?.emojiSupportMatch
        return emojiSupportMatch != EmojiSupportMatch.None
    }

    fun createTextLayout(
        text: String,
        style: TextStyle,
        constraints: Constraints,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
        maxLines: Int
    ): AndroidParagraph {
        // The empty list means no placeholders, and false turns ellipsis off, so text beyond
        // maxLines is cut without "…".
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

    fun LazyListScope.addLazyItems(
        sectionIndex: Int,
        warnings: List<Any>,
        isLoading: Boolean,
        actor: List<Any>,
        scope: Map<Any, Any>,
        coroutineScope: CoroutineScope,
        enabled: Boolean,
        vm: (Int) -> Unit
    ) {
        // With no warnings, nothing is emitted, not even the divider or the header.
        if (warnings.isEmpty()) return
        item {
            HorizontalDivider()
        }
        item {
            SectionHeader(sectionIndex, warnings, enabled)
        }
        items(warnings) { warning ->
            WarningRow(warning, isLoading, actor, scope, coroutineScope, vm, warnings)
        }
    }

    /**
     * Zero is InputType.TYPE_NULL, meaning the field takes no typed input.
     */
    fun hasInputType(text: EditText): Boolean = text.inputType != 0

    @Composable
    fun EditTextContainer(
        parent: ParentState,
        label: String?,
        selected: Boolean,
        enabled: Boolean,
        annotatedText: AnnotatedString? = null,
        onUpdate: (Any) -> Unit
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight with fill = false lets this row shrink, so the trailing actions row keeps
            // its width on narrow screens.
            Row(
                modifier = Modifier.weight(1f, fill = false),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ListItem(parent, selected, enabled, onUpdate)
                if (label != null) {
                    TopicButton(
                        label,
                        { onUpdate(label) },
                        Modifier.weight(1f, fill = false).padding(start = dimensions().spacing)
                    )
                }
                Spacer(Modifier.width(dimensions().spacing))
                if (annotatedText == null) {
                    showRelativeTime(parent.time)
                } else {
                    ClickableText(annotatedText, maxLines = 1, onClick = { onUpdate(parent) })
                }
            }
            Row(horizontalArrangement = Arrangement.End) {
                ItemActions(parent, onUpdate)
            }
        }
    }

    // Uses Trace.isEnabled when available, otherwise asks Trace.isTagEnabled through reflection.
    fun isTraceEnabled(): Boolean {
        // Trace.isEnabled is tried only while no reflective fallback is cached. After a fallback
        // is cached, later calls go straight to reflection.
        try {
            if (cachedFallbackMethod == null) {
                return Trace.isEnabled()
            }
        } catch (_: NoSuchMethodError) {
        } catch (_: NoClassDefFoundError) {
        }

        return try {
            if (cachedFallbackMethod == null) {
                // The TRACE_TAG_APP value is stored in lastUpdateMs and passed to isTagEnabled on
                // every later call.
                val tagField = Trace::class.java.getField("TRACE_TAG_APP")
                lastUpdateMs = tagField.getLong(null)
                cachedFallbackMethod = Trace::class.java.getMethod(
                    "isTagEnabled",
                    java.lang.Long.TYPE
                )
            }
            cachedFallbackMethod!!.invoke(null, lastUpdateMs) as Boolean
        } catch (e: Exception) {
            // A failure thrown inside isTagEnabled is passed on rather than hidden. A
            // RuntimeException is rethrown as is, and anything else is wrapped.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            // Lookup failures are logged and reported as tracing off. Because the method stays
            // uncached, the next call tries the whole lookup again.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            false
        }
    }

}

/**
 * This is the same key the lifecycle library uses for viewModelScope, so both resolve to one
 * scope, which is closed when the ViewModel is cleared.
 */
private const val VIEW_MODEL_JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
