package ui

import account.AppViewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import profile.FollowProfile
import profile.UnfollowProfile
import app.actions.PublishAction
import app.actions.SaveAction
import app.events.VoteEvent
import app.ui2.ResultLambda
import com.dluvian.voyage.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ClickHome
import navigation.ClickSearch
import navigation.ClickTimeline
import navigation.EditProfileScreen
import navigation.ProfileScreen
import navigation.HomeScreen
import navigation.Screen
import navigation.SearchScreen
import navigation.TimelineScreen
import navigation.TopicScreen
import navigation.ThreadScreen
import app.actions.OpenThreadAction
import app.actions.OpenProfileAction
import app.profile2.RelayLists

// The app core: the view models, the current view and the handler of the views' events.
class DeepLinkViewModel(
    @JvmField val viewModels: AppViewModels,
    @JvmField val mainActivity: MainActivity,
    @JvmField val activityCallback: () -> Unit,
) : ViewModel() {
    @JvmField
    var lastDeepLink: String? = null

    @JvmField
    val currentView = mutableStateOf<Screen>(HomeScreen)

    @JvmField
    val snackbarHostState = SnackbarHostState()

    @JvmField
    val launcherCallback = ResultLambda.INSTANCE

    @JvmField
    val onUpdate: (Any?) -> Unit = { event ->
        when (event) {
            ClickHome -> currentView.value = HomeScreen
            ClickSearch -> currentView.value = SearchScreen
            ClickTimeline -> currentView.value = TimelineScreen
            is OpenThreadAction -> {
                viewModels.viewModelF.open(event.id)
                currentView.value = ThreadScreen(event.id)
            }
            is OpenProfileAction -> currentView.value = ProfileScreen(event.pubkey)
            // The view in which the vote was cast shows its stored rows again.
            is VoteEvent -> viewModelScope.launch(Dispatchers.IO) {
                event.sender.send(event)
                withContext(Dispatchers.Main) {
                    when (currentView.value) {
                        is TopicScreen -> viewModels.viewModelE.refresh()
                        is ThreadScreen -> viewModels.viewModelF.refresh()
                        else -> viewModels.viewModelA.refresh()
                    }
                }
            }
            EditProfileScreen -> currentView.value = EditProfileScreen
            SaveAction.INSTANCE -> currentView.value = ProfileScreen(mainActivity.appContainer.keyStore.publicKey)
            is FollowProfile -> viewModelScope.launch(Dispatchers.IO) { viewModels.viewModelD.follow(event.pubkey, true) }
            is UnfollowProfile -> viewModelScope.launch(Dispatchers.IO) { viewModels.viewModelD.follow(event.pubkey, false) }
            // The own-post item of the post menu sends the stored post again to the write relays.
            is SendEventCommand -> viewModelScope.launch(Dispatchers.IO) {
                val container = mainActivity.appContainer
                container.database.query("SELECT json FROM post WHERE id = ?", arrayOf(event.id)).use { if (it.moveToFirst()) it.getString(0) else null }
                    ?.let { container.nostrService.publish(RelayLists(container.database, container.keyStore).writeRelays(), it) }
            }
            is PublishAction -> viewModelScope.launch(Dispatchers.IO) {
                viewModels.viewModelD.publishMetadata(event.metadata)
                withContext(Dispatchers.Main) { event.onDone.invoke() }
            }
            // A submitted search text opens its profile, topic or thread (nevent); one that names none opens nothing.
            is String -> viewModels.viewModelB.target(event)?.let { view ->
                if (view is TopicScreen) viewModels.viewModelE.open(view.topic)
                if (view is ThreadScreen) viewModels.viewModelF.open(view.id)
                currentView.value = view
            }
        }
    }

    // A nostr: link opens what it names, as a submitted search text does; one that names nothing it can open
    // (note, ...) stays in the search view as its query.
    fun handleDeepLink(link: String) {
        if (viewModels.viewModelB.target(link) != null) return onUpdate(link)
        viewModels.viewModelB.query.value = link
        onUpdate(ClickSearch)
    }
}
