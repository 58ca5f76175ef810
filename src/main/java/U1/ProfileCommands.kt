package U1

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

// Follow (RelayCommand) and unfollow (SendEventCommand) a profile: sent to the app core's onUpdate.
data class RelayCommand(@JvmField val pubkey: String, @JvmField val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?)

data class SendEventCommand(@JvmField val pubkey: String, @JvmField val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?)
