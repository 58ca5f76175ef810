package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The app's spacing and sizes in dp, as plain floats so Java and the hand-lowered code read them as fields. */
class Spacing(
    @JvmField val extraSmall: Float = 4f,
    @JvmField val small: Float = 8f,
    @JvmField val medium: Float = 12f,
    @JvmField val padding: Float = 16f,
    @JvmField val iconPadding: Float = 4f,
    @JvmField val extraExtraLarge: Float = 32f,
    @JvmField val screenPadding: Float = 16f,
    @JvmField val sectionGap: Float = 8f,
    @JvmField val statusDot: Float = 10f,
    @JvmField val rowPadding: Float = 8f,
)

/** The app's one theme: the values the UI code reads. */
object ThemeProvider {
    @JvmField
    val spacing = Spacing()

    @JvmStatic
    fun spacing(composer: Composer?): Spacing = spacing

    @JvmStatic
    fun current(composer: Composer?): Spacing = spacing
}

@Composable
fun spacing(): Spacing = ThemeProvider.spacing

/** The vote icons: outlined while not chosen, filled once chosen; the account row's icon. */
object AppIcons {
    val upVote = Icons.Outlined.KeyboardArrowUp
    val upVoteSelected = Icons.Filled.KeyboardArrowUp
    val downVote = Icons.Outlined.KeyboardArrowDown
    val downVoteSelected = Icons.Filled.KeyboardArrowDown
    val account = Icons.Filled.AccountCircle
}

/** The vote row is a pill; each vote button rounds its own end of it. */
object AppShapes {
    val upVoteButton = RoundedCornerShape(topStartPercent = 50, bottomStartPercent = 50)
    val downVoteButton = RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50)
    val voteRow = RoundedCornerShape(percent = 50)
}

/** The vote colours: the chosen button's tint and the vote row's border share. */
object AppColors {
    val upvote = Color(0xFFE65100)
    val downvote = Color(0xFF3949AB)
    val upvoteBorder = Color(0xFFFF9800)
    val downvoteBorder = Color(0xFF5C6BC0)
    val accent = Color(0xFF388DE2)
}
