package app

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

// What the app makes once and shares: held by MainActivity.
class AppContainer(@JvmField val context: Context) {
    @JvmField
    val launcherHolder = LauncherHolder()
}

// The activity-result launcher of the current composition (set by MainActivity's content).
class LauncherHolder {
    @JvmField
    var launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null
}
