package navigation

// The views of the bottom bar that have a title and a body (ContentLambda cases 14 and 17).
sealed class Screen

data object HomeScreen : Screen()

data object SearchScreen : Screen()

data object TimelineScreen : Screen()

// The thread of a post (OpenThreadAction).
data class ThreadScreen(val id: String) : Screen()

// Clicks on the items of the bottom bar, sent to the app core's onUpdate.
sealed class BarClick

data object ClickHome : BarClick()

data object ClickSearch : BarClick()

data object ClickSequencer : BarClick()

data object ClickTimeline : BarClick()

data object ClickDebug : BarClick()
