package app.ui

import android.os.Trace
import android.util.Log
import android.widget.EditText
import androidx.compose.foundation.ExperimentalFoundationApi
import android.database.Cursor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Slider
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.spacing
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.roundToInt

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

    // True unless the style's paragraph settings turn emoji support off.
    fun shouldWrapText(style: TextStyle): Boolean {
        // A missing platform or paragraph style yields null, which counts as emoji support on.
        val emojiSupportMatch = style.platformStyle?.paragraphStyle?.emojiSupportMatch
        return emojiSupportMatch != EmojiSupportMatch.None
    }

    /**
     * Zero is InputType.TYPE_NULL, meaning the field takes no typed input.
     */
    fun hasInputType(text: EditText): Boolean = text.inputType != 0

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

    /** Looks up a column by plain or backtick-quoted name, failing with the available column names. */
    @JvmStatic
    fun requireColumnIndex(c: Cursor, name: String): Int {
        var columnIndex = c.getColumnIndex(name)
        if (columnIndex < 0) {
            // Column names may be reported wrapped in backticks, so the quoted form is tried
            // second.
            columnIndex = c.getColumnIndex("`$name`")
            if (columnIndex < 0) {
                columnIndex = -1
            }
        }
        if (columnIndex >= 0) {
            return columnIndex
        }
        // Listing the columns can itself fail. The message then says "unknown" instead of hiding
        // the original error.
        val availableColumns = try {
            c.columnNames.joinToString()
        } catch (e: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
            "unknown"
        }
        throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
    }

    @Composable
    fun TitledContent(
        s: String,
        item: @Composable () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing().screenPadding.dp)
        ) {
            Text(
                text = s,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(spacing().sectionGap.dp))
            item()
        }
    }

    @JvmStatic
    @Composable
    fun RowScope.ExposedDropdownMenu(
        compact: Boolean,
        label: String,
        index: ImageVector,
        labelId: () -> Unit
    ) {
        NavigationBarItem(
            selected = compact,
            onClick = labelId,
            icon = {
                Icon(imageVector = index, contentDescription = label)
            },
            label = {
                Text(label)
            },
        )
    }

    @JvmStatic
    @Composable
    fun UpdateEffect(onUpdate: (Any?) -> Unit) {
        IconButton(onClick = { onUpdate(null) }) {
            Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
        }
    }

    @JvmStatic
    @Composable
    fun ResetableLabel(
        id: Int,
        max: Int,
        onLabelChange: (Int) -> Unit,
    ) {
        // Keyed on id, so a new id from the caller resets the slider. Drag values are rounded to
        // ints in 0..max and reported only when the drag ends.
        val idBox = remember(id) { mutableIntStateOf(id) }
        TitledContent(stringResource(2131689550)) {
            Slider(
                value = idBox.intValue.toFloat(),
                onValueChange = { idBox.intValue = it.roundToInt() },
                valueRange = 0f..max.toFloat(),
                onValueChangeFinished = { onLabelChange(idBox.intValue) }
            )
        }
    }
}

