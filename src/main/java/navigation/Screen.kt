package navigation

// The views that have a title and a body (ContentLambda cases 14 and 17): those of the bottom bar, a topic, a profile.
sealed class Screen

data object HomeScreen : Screen()

data object SearchScreen : Screen()

data object TimelineScreen : Screen()

data class TopicScreen(val topic: String) : Screen()

data class ProfileScreen(val pubkey: String) : Screen()

// Clicks on the items of the bottom bar, sent to the app core's onUpdate.
sealed class BarClick

data object ClickHome : BarClick()

data object ClickSearch : BarClick()

data object ClickSequencer : BarClick()

data object ClickTimeline : BarClick()

data object ClickDebug : BarClick()
