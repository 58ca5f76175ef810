// Adapter: R8's holder of Color constants (Color.Transparent's getter is mangled), as packed longs.
package e0

import androidx.compose.ui.graphics.Color

object r_2 {
    @JvmField
    val h: Long = Color.Transparent.value.toLong()
}
