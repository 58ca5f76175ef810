package app.screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.ComposeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun show(content: @Composable () -> Unit): () -> List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        return {
            shadowOf(Looper.getMainLooper()).idle()
            nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        }
    }

    private fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun sliderValueStaysWithin500And5000AndIsKept() {
        val reported = mutableListOf<Int>()
        val screen = show { ComposeUtils.ResetableLabel(1000, 0) { reported += it } }
        fun slider() = screen().first { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        slider().config[SemanticsActions.SetProgress].action!!(9000f)
        assertEquals(5000f, slider().config[SemanticsProperties.ProgressBarRangeInfo].current)
        slider().config[SemanticsActions.SetProgress].action!!(100f)
        assertEquals(500f, slider().config[SemanticsProperties.ProgressBarRangeInfo].current)
        assertEquals(listOf(5000, 500), reported)
    }
}
