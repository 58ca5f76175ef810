// Adapter: material3 TextFieldDefaults.colors (mangled for its Color parameters), as R8 trimmed it to the
// focused and unfocused indicator colours, under its compiled signature (..., Composer, changed).
package adapters

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object MaterialTextFieldColors {
    @JvmStatic
    @Composable
    fun colors(unused1: Long, unused2: Long, focusedIndicator: Long, unfocusedIndicator: Long): TextFieldColors =
        TextFieldDefaults.colors(
            focusedIndicatorColor = Color(focusedIndicator.toULong()),
            unfocusedIndicatorColor = Color(unfocusedIndicator.toULong()),
        )
}
