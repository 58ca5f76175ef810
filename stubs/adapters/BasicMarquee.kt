// Adapter: foundation's Modifier.basicMarquee() with its defaults (a mangled JVM name).
package adapters

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier

object BasicMarquee {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun basicMarquee(): Modifier = Modifier.basicMarquee()
}
