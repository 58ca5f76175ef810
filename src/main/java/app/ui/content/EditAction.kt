package app.ui.content

import navigation.ClickDebug
import navigation.ClickSearch
import navigation.ClickSequencer
import navigation.ClickTimeline

// Bar actions (kinds 1 to 4): hand the click of their item to onUpdate.
class EditAction(@JvmField val kind: Int, @JvmField val content: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> content(ClickSearch)
            2 -> content(ClickSequencer)
            3 -> content(ClickTimeline)
            4 -> content(ClickDebug)
        }
    }
}
