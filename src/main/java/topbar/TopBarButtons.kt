package topbar

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

// The top-bar composables of the profile view.
object TopBarButtons {
    // Follow while not followed, Unfollow once followed.
    @JvmStatic
    @Composable
    fun ToggleButton(isFollowed: Boolean, onFollow: () -> Unit, onUnfollow: () -> Unit) {
        if (isFollowed) {
            OutlinedButton(onUnfollow) { Text(stringResource(R.string.profile_unfollow)) }
        } else {
            Button(onFollow) { Text(stringResource(R.string.profile_follow)) }
        }
    }
}
