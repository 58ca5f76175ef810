// Adapter: the R8 holder androidx.compose.foundation.b_2; a() is taken for Modifier.basicMarquee() with its defaults.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object b_2 {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun a(): Modifier = Modifier.basicMarquee()
}
