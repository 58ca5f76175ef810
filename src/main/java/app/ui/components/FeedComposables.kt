/*
 * Stateless composables for the feed screen, exported with @JvmStatic so Java code calls them as
 * static methods on FeedComposables. Each one draws only from its arguments and holds no
 * remembered state.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// App composables of the feed screen (ScreenContent).
object FeedComposables {
    @JvmStatic
    @Composable
    fun LoadingIndicator() {
        // No progress value is passed, so the bar runs as an indeterminate animation across the
        // full width.
        LinearProgressIndicator(Modifier.fillMaxWidth())
    }

    @JvmStatic
    @Composable
    fun EmptyMessage(text: String) {
        // fillMaxSize gives the Box the whole available area, so Center places the text in the
        // middle of the screen space rather than around the text itself.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(text) }
    }

    @JvmStatic
    @Composable
    fun ScrollToTopButton(onClick: () -> Unit) {
        // Padding is applied after fillMaxSize, so the button sits 16dp in from the bottom-end
        // corner of the full area.
        Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
            // contentDescription is null, so the icon carries no spoken label of its own.
            SmallFloatingActionButton(onClick = onClick) { Icon(Icons.Default.KeyboardArrowUp, contentDescription = null) }
        }
    }
}
