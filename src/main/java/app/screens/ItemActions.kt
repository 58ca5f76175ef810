/*
 * Shows a more-options icon button on a post card whose dropdown menu draws its items through
 * ComposeContentLambda case 3, handing it the parent task, the app's launcher, a close callback
 * and onUpdate.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.R
import app.account.TaskInput
import app.ui4.ComposeContentLambda
import com.dluvian.voyage.MainActivity

// The menu button of a post card and its dropdown menu (ComposeContentLambda case 3).
@Composable
fun ItemActions(parent: TaskInput, onUpdate: (Any?) -> Unit) {
    // Remembered so the open flag survives recomposition; the menu starts closed.
    val expanded = remember { mutableStateOf(false) }
    // Throws ClassCastException outside a MainActivity; the launcher is whatever MainContent's
    // kind 12 last stored in the holder.
    val launcher = (LocalContext.current as MainActivity).appContainer.launcherHolder.launcher
    Box {
        IconButton({ expanded.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.menu_more)) }
        DropdownMenu(expanded.value, { expanded.value = false }) {
            // Called directly with the menu's scope and changed 0; the passed lambda lets a chosen
            // item close the menu.
            ComposeContentLambda(parent, launcher, { expanded.value = false }, onUpdate, 3).invoke(this, currentComposer, 0)
        }
    }
}
