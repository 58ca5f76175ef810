package navigation

// The views that have a title and a body (app.screens.ContentLambda cases 14 and 17).
sealed class Screen

data object HomeScreen : Screen()

data object SearchScreen : Screen()

data object TimelineScreen : Screen()

data class TopicScreen(val topic: String) : Screen()

// A profile's view (OpenProfileAction) and the editor of one's own metadata (its Edit button).
data class ProfileScreen(val pubkey: String) : Screen()

data object EditProfileScreen : Screen()

// The thread of a post (OpenThreadAction).
data class ThreadScreen(val id: String) : Screen()

// Clicks on the items of the bottom bar, sent to the app core's onUpdate.
sealed class BarClick

data object ClickHome : BarClick()

data object ClickSearch : BarClick()

data object ClickSequencer : BarClick()

data object ClickTimeline : BarClick()

data object ClickDebug : BarClick()
