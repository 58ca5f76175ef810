package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Merged lazy-list contents; this one lists the three lists of the lists view (ComposeUtils.ListsColumn):
// the followed profiles, the followed topics and the relays, an entry a row that hands it on when clicked.
class ListsContent(
    private val friends: List<*>,
    private val topics: List<*>,
    private val relays: List<*>,
    private val onUpdate: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (list in listOf(friends, topics, relays)) {
            scope.items(list.size) { index ->
                Text(list[index].toString(), Modifier.fillMaxWidth().clickable { onUpdate(list[index]) }.padding(16.dp))
            }
            scope.item { HorizontalDivider() }
        }
    }
}
