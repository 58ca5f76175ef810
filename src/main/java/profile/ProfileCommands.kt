package profile

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

// Follow and unfollow a profile: sent to the app core's onUpdate.
data class FollowProfile(@JvmField val pubkey: String, @JvmField val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?)

data class UnfollowProfile(@JvmField val pubkey: String, @JvmField val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?)
