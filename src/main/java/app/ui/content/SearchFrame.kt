/*
 * Wraps the content in a Material3 Scaffold. The floating action button of the Scaffold calls
 * onSubmit, and the content column is inset by the padding the scaffold hands to its body.
 */
package app.ui.content

import app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding

// The search view's frame: the content and the submit button while enabled and not loading.
@Composable
fun SearchFrame(enabled: Boolean, loading: Boolean, onSubmit: () -> Unit, onUpdate: (String) -> Unit, content: @Composable () -> Unit) {
    // While the condition is false, the button slot composes nothing, so the scaffold shows no
    // submit control. It reappears on the next composition in which the condition holds.
    Scaffold(floatingActionButton = {
        if (enabled && !loading) FloatingActionButton(onClick = onSubmit) { Icon(Icons.Default.Search, stringResource(R.string.search)) }
    }) { padding ->
        Column(Modifier.padding(padding)) { content() }
    }
}
