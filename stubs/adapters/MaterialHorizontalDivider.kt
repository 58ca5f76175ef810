// Adapter: material3 HorizontalDivider (JVM name mangled for its Dp and Color parameters) under the
// name and compiled signature its Java callers use.
package adapters

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object MaterialHorizontalDivider {
    @JvmStatic
    @JvmName("horizontalDivider")
    @Composable
    fun horizontalDivider(modifier: Modifier? = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
        HorizontalDivider(modifier ?: Modifier, thickness, color)
}
