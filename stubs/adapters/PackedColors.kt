// Adapter: R8's holder of Color constants (Color.Transparent's getter is mangled), as packed longs.
package adapters

import androidx.compose.ui.graphics.Color

object PackedColors {
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()
}
