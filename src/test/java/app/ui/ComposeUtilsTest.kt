/*
 * Renders single ComposeUtils composables in a fresh Robolectric activity. It compares the Text
 * values of the unmerged semantics tree, in tree order, with what each composable should show.
 * show can hold animation frames back for content that animates without end.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import app.account.Connected
import kotlinx.coroutines.MainScope
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ComposeUtilsTest {
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * The first idle lets the activity finish starting before frames are paused. Pausing comes
     * before setContent so the first composition's frames are already held, and the last idle
     * composes the content.
     */
    private fun show(pauseFrames: Boolean = false, content: @androidx.compose.runtime.Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(pauseFrames)
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun titledSectionShowsTitleAboveContent() {
        val texts = show { ComposeUtils.TitledContent("Relays") { Text("wss://relay.example") } }
        assertEquals(listOf("Relays", "wss://relay.example"), texts)
    }

    @Test
    fun relayRowShowsItsUrlNextToTheConnectionDot() {
        // The dot's colour animation never ends: frames stay paused while the row is read.
        val texts = show(pauseFrames = true) {
            ComposeUtils.SearchBarContent("wss://relay.example", true, Connected.INSTANCE, MainScope()) {}
        }
        // The pause is global to the Choreographer shadow, so it is lifted before later tests run.
        ShadowChoreographer.setPaused(false)
        // The connection dot adds no text, so the URL is the only entry.
        assertEquals(listOf("wss://relay.example"), texts)
    }
}
