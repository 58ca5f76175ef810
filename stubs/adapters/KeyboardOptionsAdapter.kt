// Adapter: KeyboardOptions as R8 specialised its constructor (keyboard type, IME action, default mask;
// autoCorrect off), since Java can't pass the value-class arguments of the real one.
package adapters

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

object KeyboardOptionsAdapter {
    @JvmStatic
    fun keyboardOptions(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
        autoCorrect = false,
        keyboardType = if (keyboardType == 2) KeyboardType.Ascii else KeyboardType.Text,
        imeAction = if (imeAction == 3) ImeAction.Search else ImeAction.Default,
    )
}
