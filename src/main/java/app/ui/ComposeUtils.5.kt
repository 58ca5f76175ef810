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
import app.ui.screens.ToggleActionLambda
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
    showPostVotes(postId, authorPubkey, myVote, upVotes, downVotes, onUpdate)
}

fun createDefault(): StateHolder {
    return StateHolder(0)
}

// Maps a tint mode attribute value to a PorterDuff mode, falling back to the given default
fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode): PorterDuff.Mode {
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

@Composable
fun showProfileAvatar(
    profile: Profile,
    onClick: () -> Unit
) {
    // Order matters: a profile flagged as both self and friend gets the Oneself icon, and friend
    // wins over web trust.
    val icon = when {
        profile.isSelf -> Oneself.icon
        profile.isFriend -> FriendTrust.icon
        profile.isWebTrusted -> WebTrust.icon
        else -> NoTrust.icon
    }

    ClickableIcon(
        icon,
        profile.name,
        onClick = onClick,
        onLongClick = onClick
    )
}


fun createFontFamilyResolver(context: Context): FontFamilyResolverImpl {
    val fontLoader = AndroidFontLoader(context)
    // fontWeightAdjustment exists only from API 31, and 0 on older devices means no weight change.
    val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
        context.resources.configuration.fontWeightAdjustment
    } else {
        0
    }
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
    // The icon, label and badge form one tap target.
    Box(modifier = Modifier.clickable(onClick = onClick)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            VectorIcon(Modifier.size(sizes().icon), icon)
            if (label != null) {
                // The gap is added only with a label, so an icon alone has no trailing space.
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
                // The badge colour follows the system dark setting, not the app theme.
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

@Composable
fun showPostVotes(
    postId: String,
    authorPubkey: String,
    myVote: Vote,
    upVotes: Int,
    downVotes: Int,
    onUpdate: (Vote) -> Unit
) {
    val voteSender = rememberVoteSender(onUpdate)
    val rowModifier = Modifier.padding(horizontal = spacing().rowPadding)
    val outline = ButtonDefaults.outlinedButtonBorder
    val hasNoVote = myVote is NoVote
    val defaultBrush = SolidColor(MaterialTheme.colorScheme.onSurfaceVariant)
    // Once voted, the border shows the share of upvotes against downvotes
    val borderBrush: Brush = if (hasNoVote) {
        defaultBrush
    } else {
        // Guarding on total > 0 keeps upShare from dividing by zero when a voted post has no
        // counted votes.
        val total = remember(upVotes, downVotes) { upVotes + downVotes }
        if (total > 0) {
            // Fraction of the border drawn in the upvote colour, e.g. 3 up and 1 down give 0.75.
            val upShare = remember(total, upVotes) { upVotes.toFloat() / total }
            val hasVotes = remember(upVotes, downVotes) { Pair(upVotes > 0, downVotes > 0) }
            when (hasVotes) {
                // Two stops at the same upShare give a hard edge instead of a blend, so 3 up and 1
                // down colour the left 75% up and the rest down.
                Pair(true, true) -> Brush.horizontalGradient(
                    0.0f to AppColors.upvoteBorder,
                    upShare to AppColors.upvoteBorder,
                    upShare to AppColors.downvoteBorder,
                    1.0f to AppColors.downvoteBorder
                )
                // With only one kind of vote a solid colour is used, since a gradient would
                // collapse to a single stop anyway.
                Pair(true, false) -> SolidColor(AppColors.upvoteBorder)
                Pair(false, true) -> SolidColor(AppColors.downvoteBorder)
                else -> defaultBrush
            }
        } else {
            defaultBrush
        }
    }

    Row(
        modifier = rowModifier.border(outline.width, borderBrush, AppShapes.voteRow),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val isUpvoted = myVote is Upvote
        val upTint = if (isUpvoted) AppColors.upvote else MaterialTheme.colorScheme.onSurfaceVariant
        showVoteButton(
            isUpvote = true,
            selected = isUpvoted,
            tint = upTint,
            description = stringResource(2131689862),
            onClick = ToggleActionLambda(
                currentVote = myVote,
                onUpdate = onUpdate,
                eventId = postId,
                eventPubKey = authorPubkey,
                voteSender = voteSender,
                variant = 0
            )
        )

        // The net count can be negative, e.g. 2 up and 5 down show -3.
        val voteCount = remember(upVotes, downVotes) { upVotes - downVotes }

        Text(
            text = "${voteCount}",
            fontWeight = if (myVote is NoVote) FontWeight.Normal else FontWeight.SemiBold
        )

        val isDownvoted = myVote is Downvote
        val downTint = if (isDownvoted) AppColors.downvote else MaterialTheme.colorScheme.onSurfaceVariant
        showVoteButton(
            isUpvote = false,
            selected = isDownvoted,
            tint = downTint,
            description = stringResource(2131689558),
            onClick = ToggleActionLambda(
                currentVote = myVote,
                onUpdate = onUpdate,
                eventId = postId,
                eventPubKey = authorPubkey,
                voteSender = voteSender,
                variant = 1
            )
        )
    }
}

@Composable
fun showComingSoon() {
    val transition = rememberInfiniteTransition(label = "")
    val color by transition.animateColor(
        initialValue = AppColors.accent,
        targetValue = AppColors.downvote,
        animationSpec = infiniteRepeatable(tween(2000), RepeatMode.Reverse),
        label = "color"
    )
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = "Coming soon",
            modifier = Modifier.align(Alignment.Center),
            color = color,
            style = MaterialTheme.typography.headlineLarge
        )
    }
}
