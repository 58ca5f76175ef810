/*
 * Material 3 pieces for the account settings: two clickable ListItem rows and an AlertDialog that
 * shows seed words. AccountRow always draws a leading icon, while SettingsRow's icon is optional
 * and its modifier comes from the caller. The dialog's two buttons only forward to the callbacks
 * they are given.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.R

// The account settings composables of ComposableContent case 3: the account row, a plain row and the seed dialog.
object AccountSettingsRows {
    @JvmStatic
    @Composable
    fun AccountRow(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit, trailing: (@Composable () -> Unit)? = null) {
        // The whole item is the click target, and the icon has no content description, so
        // accessibility services treat it as decorative.
        ListItem(
            headlineContent = { Text(title) },
            modifier = Modifier.clickable(onClick = onClick),
            supportingContent = { Text(subtitle) },
            leadingContent = { Icon(icon, contentDescription = null) },
            trailingContent = trailing,
        )
    }

    @JvmStatic
    @Composable
    fun SettingsRow(
        title: String,
        subtitle: String,
        icon: ImageVector? = null,
        trailing: (@Composable () -> Unit)? = null,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // clickable is chained after the caller's modifier, so padding the caller sets lies
        // outside the click area.
        ListItem(
            headlineContent = { Text(title) },
            modifier = modifier.clickable(onClick = onClick),
            supportingContent = { Text(subtitle) },
            leadingContent = icon?.let { { Icon(it, contentDescription = null) } },
            trailingContent = trailing,
        )
    }

    @JvmStatic
    @Composable
    fun SeedDialog(words: List<String>, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // The words are joined with single spaces into one text, and an empty list leaves the body
        // blank. A tap outside the dialog and the close button both call onDismiss; the
        // copy-labelled button only calls onConfirm.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.settings_copy)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.settings_close)) } },
            title = { Text(stringResource(R.string.settings_seed)) },
            text = { Text(words.joinToString(" ")) },
        )
    }
}
