/*
 * Builds the entries of a post's dropdown menu. Each entry comes from menuItem, and its click
 * passes an action object to onUpdate and then calls onDismiss to close the menu. primaryMenuItems
 * chooses follow or unfollow from the author's trust and adds nothing for one's own post.
 * secondaryMenuItems adds one entry that opens the author's profile.
 */
package app.ui4

import profile.FollowProfile
import profile.UnfollowProfile
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.account.FriendTrust
import app.account.Oneself
import app.account.TaskInput
import app.actions.OpenProfileAction

// The items of the post menu (ComposeContentLambda case 3).
object PostMenuItems {
    @JvmStatic
    @Composable
    fun menuItem(text: String, onClick: () -> Unit, enabled: Boolean = true) {
        DropdownMenuItem(text = { Text(text) }, onClick = onClick, enabled = enabled)
    }

    // Follow or unfollow the author of someone else's post.
    @JvmStatic
    @Composable
    fun primaryMenuItems(
        input: TaskInput,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
        onDismiss: () -> Unit,
        onUpdate: (Any?) -> Unit
    ) {
        val trust = input.authorTrust()
        // Oneself is checked before FriendTrust, so one's own post gets no follow entry at all.
        if (trust is Oneself) return
        if (trust is FriendTrust) {
            // onUpdate runs before onDismiss, so the action is passed on before the menu closes.
            // The launcher goes along with the action and may be null.
            menuItem(stringResource(R.string.menu_unfollow_author), { onUpdate(UnfollowProfile(input.pubkey(), launcher)); onDismiss() })
        } else {
            menuItem(stringResource(R.string.menu_follow_author), { onUpdate(FollowProfile(input.pubkey(), launcher)); onDismiss() })
        }
    }

    @JvmStatic
    @Composable
    fun secondaryMenuItems(
        input: TaskInput,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
        onDismiss: () -> Unit,
        onUpdate: (Any?) -> Unit
    ) {
        menuItem(stringResource(R.string.menu_open_author), { onUpdate(OpenProfileAction(input.pubkey())); onDismiss() })
    }
}
