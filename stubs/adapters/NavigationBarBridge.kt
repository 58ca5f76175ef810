// Bridge for MaterialNavigationBar: material3 NavigationBar under a signature without value classes, so Java can call it.
package adapters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object NavigationBarBridge {
    @JvmStatic
    @Composable
    fun navigationBar(
        modifier: Modifier = Modifier,
        containerColor: Long = NavigationBarDefaults.containerColor.value.toLong(),
        contentColor: Long = MaterialTheme.colorScheme.contentColorFor(Color(containerColor.toULong())).value.toLong(),
        tonalElevation: Float = NavigationBarDefaults.Elevation.value,
        windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
        content: @Composable RowScope.() -> Unit,
    ) {
        NavigationBar(modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), tonalElevation.dp, windowInsets, content)
    }
}
