package ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

// The own-post item of the post menu (SendEventTask): the id of one's own post, sent to the app core's onUpdate.
data class SendEventCommand(@JvmField val id: String, @JvmField val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?)
