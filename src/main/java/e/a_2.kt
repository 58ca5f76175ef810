package e

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.data.model.PostRecord
import androidx.compose.material3.HorizontalDivider
import app.ui.ComposeUtils
import app.ui.screens.AnimateVisibilityCoroutine
import app.ui.screens.ScreenContent
import kotlinx.coroutines.CoroutineScope
import viewmodel.ViewModelA

// R8-merged app composables (the members the built views call).
object a_2 {
    // The home feed: the root posts of ViewModelA, loaded on entry, refreshed by pulling down and
    // paged by the list's footer.
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun p(vm: ViewModelA, onUpdate: (Any?) -> Unit) {
        val scope = rememberCoroutineScope()
        val pullState = rememberPullToRefreshState()
        LaunchedEffect(vm) { vm.refresh() }
        // A pull asks the relays; a refresh the view model started itself shows the same indicator.
        if (pullState.isRefreshing) LaunchedEffect(true) { if (!vm.isRefreshing.value) vm.sync() }
        val refreshing = vm.isRefreshing.value
        LaunchedEffect(refreshing, AnimateVisibilityCoroutine(refreshing, pullState, null) as suspend CoroutineScope.() -> Unit)
        val noBanner = remember { mutableStateOf(false) }
        val posts = vm.page.value
        Box(Modifier.fillMaxSize().nestedScroll(pullState.nestedScrollConnection)) {
            val header: @Composable () -> Unit = {}
            val item = { post: Any? ->
                val card: @Composable () -> Unit = {
                    ComposeUtils.showReplyItem(post as PostRecord, onUpdate)
                    HorizontalDivider()
                }
                card as Function2<*, *, *>
            }
            val body = ScreenContent(vm.feedState, vm.isRefreshing, vm.isRefreshing, vm.page, posts, header as Function2<*, *, *>, noBanner,
                    { vm.refresh() }, item, { vm.append() }, scope)
            body.invoke(currentComposer, 0)
            PullToRefreshContainer(pullState, Modifier.align(Alignment.TopCenter))
        }
    }

    // The timeline view: the code holds nothing for it but this placeholder.
    @JvmStatic
    @Composable
    fun q() {
        ComposeUtils.showComingSoon()
    }
}
