/*
 * Gathers small helpers for the Compose UI: some only forward arguments or construct objects, one
 * maps numeric tint attribute codes to drawing modes, one builds a font resolver that follows the
 * device's font weight setting, and one lays out a clickable icon row. The functions do not read
 * or write each other's results, so they can be called in any order.
 */
package app.ui

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.account.WebTrust
import app.account.FriendTrust
import app.account.NoTrust
import app.account.Oneself
import app.profile.Profile
import app.state.StateHolder
import app.ui.components.ClickableIcon
import app.ui.components.VectorIcon
import app.ui.theme.AppColors
import app.ui.theme.AppIcons
import app.ui.theme.AppShapes
import app.ui.theme.sizes
import app.ui.theme.spacing
import app.vote.Downvote
import app.vote.NoVote
import app.vote.Upvote
import app.vote.Vote
import app.vote.rememberVoteSender
import java.lang.reflect.Method

@JvmField
var cachedMethod: Method? = null

@JvmField
var cachedValue: Long = 0L

@JvmField
var otherCachedMethod: Method? = null

@Composable
fun showVotes(
    postId: String,
    authorPubkey: String,
    myVote: Vote,
    upVotes: Int,
    downVotes: Int,
    onUpdate: (Vote) -> Unit
) {
    // Forwards every argument unchanged and in the same order to showPostVotes, so all of its
    // behavior comes from that function.
    showPostVotes(postId, authorPubkey, myVote, upVotes, downVotes, onUpdate)
}

fun createDefault(): StateHolder {
    // Creates a new StateHolder with 0 as its constructor argument on every call, so callers never
    // share an instance.
    return StateHolder(0)
}

// Maps a tint mode attribute value to a PorterDuff mode, falling back to the given default
fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode): PorterDuff.Mode {
    // Only the six listed codes are recognized; for example 5 yields SRC_IN, while 7 or any
    // negative value returns defaultMode as given.
    return when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}

fun createFontFamilyResolver(context: Context): FontFamilyResolverImpl {
    val fontLoader = AndroidFontLoader(context)
    // Configuration.fontWeightAdjustment exists only from API 31, so older devices get 0 and fonts
    // resolve without a weight shift.
    val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        context.resources.configuration.fontWeightAdjustment
    } else {
        0
    }
    // The interceptor applies the adjustment during font resolution, so text follows the user's
    // bold text setting where the platform provides it.
    val interceptor = AndroidFontResolveInterceptor(fontWeightAdjustment)
    return FontFamilyResolverImpl(fontLoader, interceptor)
}

@Composable
fun showLabeledIcon(
    icon: ImageVector,
    showBadge: Boolean,
    label: String? = null,
    onClick: () -> Unit
) {
    // The clickable sits on the outer Box, so a tap on the icon, label or badge calls the same
    // onClick.
    Box(modifier = Modifier.clickable(onClick = onClick)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            VectorIcon(Modifier.size(sizes().icon), icon)
            // Each spacer is emitted only with the item it precedes, so an icon with no label and
            // no badge has no trailing gap.
            if (label != null) {
                Spacer(Modifier.width(spacing().itemGap))
                Text(
                    text = label,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            if (showBadge) {
                Spacer(Modifier.width(spacing().itemGap))
                val badgeText = stringResource(2131689794)
                val baseStyle = MaterialTheme.typography.bodyMedium
                // The color follows the device's dark mode setting rather than the app's
                // MaterialTheme colors, so the two can disagree if the app forces a theme.
                val badgeColor = if (isSystemInDarkTheme()) Color(0xFF388DE2) else Color(0xFF244B99)
                Text(
                    text = badgeText,
                    maxLines = 1,
                    style = baseStyle.copy(color = badgeColor, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
