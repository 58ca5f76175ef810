package actions

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ClickHome
import navigation.HomeScreen
import navigation.Screen

// Home item of the bar (kind 3): on the home view it scrolls the feed to the top, elsewhere it opens home.
class ScreenSelectAction(
    @JvmField val onUpdate: (Any?) -> Unit,
    @JvmField val screen: Screen,
    @JvmField val scope: CoroutineScope,
    @JvmField val listState: LazyListState,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (screen is HomeScreen) {
            scope.launch { listState.animateScrollToItem(0) }
        } else {
            onUpdate(ClickHome)
        }
    }
}
