// Adapter for the R8 name androidx.compose.foundation.layout.c_2: Modifier.width, whose JVM name is
// mangled for its Dp parameter.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
