/*
 * Shows the settings in a lazy column inside a snackbar scaffold, with the account section's
 * events passing through a local handler before anything reaches the caller's onUpdate.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.account.Account
import app.ui.ComposeUtils
import app.ui2.NavigationBarLambda
import auth.CopySeed
import viewmodel.SettingsViewModel

// The settings view: the account with its actions and seed, and the slider whose value the view model keeps.
@Composable
fun SettingsScreen(vm: SettingsViewModel, snackbar: SnackbarHostState, onUpdate: (Any?) -> Unit) {
    val clipboard = LocalClipboardManager.current
    // Account events replace the view model's account, CopySeed puts the seed words joined by
    // single spaces on the clipboard (["a","b"] becomes "a b"), and every other event goes up to
    // onUpdate.
    val onEvent: (Any?) -> Unit = { event ->
        when (event) {
            is Account -> vm.account.value = event
            CopySeed -> clipboard.setText(AnnotatedString(vm.seed.value.joinToString(" ")))
            else -> onUpdate(event)
        }
    }
    ComposeUtils.SnackbarScaffold(snackbar, {}) {
        LazyColumn {
            item { ComposeUtils.AccountSection(vm.account.value, vm.launcher, vm.seed.value, onEvent) }
            // The same int state follows the setter twice, so the item reads the value its setter
            // writes.
            item(content = NavigationBarLambda({ value: Int -> vm.sliderValue.intValue = value }, vm.sliderValue, vm.sliderValue)
                as @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
        }
    }
}
