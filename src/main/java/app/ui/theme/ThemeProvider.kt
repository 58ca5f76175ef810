package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The app's spacing and sizes in dp, as plain floats so Java and the hand-lowered code read them as fields. */
class Spacing(
    @JvmField val extraSmall: Float = 4f,
    @JvmField val small: Float = 8f,
    @JvmField val medium: Float = 12f,
    @JvmField val extraExtraLarge: Float = 32f,
    @JvmField val screenPadding: Float = 16f,
    @JvmField val sectionGap: Float = 8f,
    @JvmField val statusDot: Float = 10f,
)

/** The app's one theme: the values the UI code reads. */
object ThemeProvider {
    @JvmField
    val spacing = Spacing()

    @JvmStatic
    fun spacing(composer: Composer?): Spacing = spacing
}

@Composable
fun spacing(): Spacing = ThemeProvider.spacing
