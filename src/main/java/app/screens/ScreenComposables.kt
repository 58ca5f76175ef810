package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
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
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.R
import app.widgets.ProfileComposables
import profile.ProfileState
import app.data.model.PostRecord
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.text.font.FontWeight
import app.ui.ComposeUtils
import app.ui.screens.AnimateVisibilityCoroutine
import app.ui.screens.ScreenContent
import kotlinx.coroutines.CoroutineScope
import viewmodel.ViewModelA

// App composables that the built views call.
object ScreenComposables {
    // The home feed: the root posts of ViewModelA, loaded on entry, refreshed by pulling down and
    // paged by the list's footer.
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun HomeFeed(vm: ViewModelA, onUpdate: (Any?) -> Unit) {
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
    // The metadata of a profile: its display name, NIP-05 address, website and lightning address where stored.
    @JvmStatic
    @Composable
    fun ProfileMetadata(state: ProfileState, onUpdate: (Any?) -> Unit) {
        val metadata = state.metadata ?: return
        for ((label, value) in listOf(R.string.screens_profile_display_name to metadata.displayName,
                R.string.screens_profile_nip05 to metadata.nip05, R.string.screens_profile_website to metadata.website,
                R.string.screens_profile_lud16 to metadata.lud16)) {
            if (value.isNotEmpty()) ProfileComposables.showLabel(stringResource(label), value)
        }
    }

    // The about text of a profile.
    @JvmStatic
    @Composable
    fun ProfileAbout(about: AnnotatedString, onUpdate: (Any?) -> Unit) {
        Text(about, Modifier.padding(top = 8.dp))
    }

    // The timeline view: the code holds nothing for it but this placeholder.
    @JvmStatic
    @Composable
    fun TimelinePlaceholder() {
        ComposeUtils.showComingSoon()
    }

    // A checkbox with its label, toggled by a click anywhere on the row.
    @JvmStatic
    @Composable
    fun LabeledCheckbox(checked: Boolean, label: String, onCheckedChange: (Boolean) -> Unit, enabled: Boolean = true) {
        Row(Modifier.toggleable(checked, enabled = enabled, role = Role.Checkbox, onValueChange = onCheckedChange),
                verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
            Text(label)
        }
    }
}
