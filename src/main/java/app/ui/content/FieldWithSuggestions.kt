/*
 * A Column composes the caller's field content first and the suggestion list under it. The
 * TextFieldValue state belongs to the caller, so a write here shows up in whatever field content
 * reads that state.
 */
package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.theme.spacing

// The search field (content) with the suggestions under it; a tapped suggestion fills the field and goes to onUpdate.
@Composable
fun FieldWithSuggestions(state: MutableState<TextFieldValue>, suggestions: List<String>, onUpdate: (String) -> Unit, content: @Composable () -> Unit) {
    Column {
        content()
        // An empty suggestions list composes an empty lazy column under the field.
        LazyColumn {
            items(suggestions) { suggestion ->
                Text(suggestion, Modifier.fillMaxWidth().clickable {
                    // TextRange(length) collapses the selection at the end of the text. For
                    // "kotlin", the cursor lands at offset 6, so typing continues after the word.
                    state.value = TextFieldValue(suggestion, TextRange(suggestion.length))
                    // The state is written before onUpdate runs, so the callback already sees the
                    // filled field.
                    onUpdate(suggestion)
                }.padding(spacing().padding.dp))
            }
        }
    }
}
