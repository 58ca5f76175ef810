package app.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.FriendTrust
import app.account.Oneself
import app.account.WebTrust
import app.account.NoTrust
import app.account.TrustLevel

// The trust badge of a profile (ComposableBridges.TrustBadge): the icon of how far it is trusted.
@Composable
fun TrustBadge(modifier: Modifier?, trust: TrustLevel) {
    val icon = when (trust) {
        is Oneself -> Oneself.icon
        is FriendTrust -> FriendTrust.icon
        is WebTrust -> WebTrust.icon
        else -> NoTrust.icon
    }
    Icon(icon, trust.toString(), modifier ?: Modifier)
}
