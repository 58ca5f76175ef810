package app.ui.content

import app.actions.SaveAction
import navigation.ClickDebug
import navigation.ClickSearch
import navigation.ClickSequencer
import navigation.ClickTimeline
import navigation.EditProfileScreen

// Bar actions (kinds 1 to 4), the Edit button of one's profile (19) and the end of a metadata save (13): hand
// their event to onUpdate.
class EditAction(@JvmField val kind: Int, @JvmField val content: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> content(ClickSearch)
            2 -> content(ClickSequencer)
            3 -> content(ClickTimeline)
            4 -> content(ClickDebug)
            13 -> content(SaveAction.INSTANCE)
            19 -> content(EditProfileScreen)
        }
    }
}
