/*
 * Renders the profile editor composable in a Robolectric activity and reads the texts of its
 * semantics tree. It then checks the change detector that decides whether saving is enabled. Both
 * get the same nine text-field states in the same order, and the detector also gets the stored
 * profile, so it must notice an edit to any one state.
 */
package app.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import app.data.record.FullProfileRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MetadataEditorTest {
    /**
     * Holds the same values as the fields, but in its own constructor order, so with no edit the
     * detector finds nothing changed.
     */
    private val stored = FullProfileRecord("pk", "alice", 1L, "hi", "", "", "", "", "Alice", "", "")
    /**
     * JUnit builds a new test instance for each test, so an edit made in one test never reaches
     * another.
     */
    private val fields = listOf("alice", "Alice", "hi", "", "", "", "", "", "").map { mutableStateOf(TextFieldValue(it)) }

    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Collects Text values depth first, each node before its children, so the list follows the
     * order of the tree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun detector(): MetadataChangeDetector = fields.let {
        MetadataChangeDetector(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], mutableStateOf(stored))
    }

    @Test
    fun editorShowsNameFieldsAndTheSwitchForTheOthers() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val editor = fields.let { ProfileSectionLambda(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8]) }
        activity.setContent { editor.invoke(currentComposer, 0) }
        // Runs the posted composition work so that the semantics tree exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(listOf("Name", "Display name", "More fields"), shown)
    }

    @Test
    fun saveIsEnabledOnlyWhenAFieldDiffersFromTheStoredProfile() {
        assertFalse(detector().invoke() as Boolean)
        (fields[7] as MutableState<TextFieldValue>).value = TextFieldValue("alice@example.com")
        assertTrue(detector().invoke() as Boolean)
    }
}
