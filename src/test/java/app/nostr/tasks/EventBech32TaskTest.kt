/*
 * Runs the post menu's copy task with a fake clipboard and checks what lands on it. With the last
 * argument 0, it copies a nevent of the post's id and relay; with 1, it copies the post's text.
 */
package app.nostr.tasks

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.account.Reply
import app.data.model.PostRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rust.nostr.protocol.Nip19Event

@RunWith(RobolectricTestRunner::class)
class EventBech32TaskTest {
    /**
     * Keeps only the last text set, so each check reads what the latest task copied.
     */
    private val clipboard = object : ClipboardManager {
        var copied: AnnotatedString? = null
        override fun setText(annotatedString: AnnotatedString) { copied = annotatedString }
        override fun getText() = copied
    }

    @Test
    fun copyItemsPutTheNeventOfThePostAndItsTextOnTheClipboard() {
        // A 64-character hex id, so the nevent encoding can take it as an event id.
        val id = "a".repeat(64)
        val author = "79be667ef9dcbbac55a06295ce870b07029bfcdb2dce28d959f2815b16f81798"
        val post = PostRecord(id, author, null, false, false, false, null, null, "the text", 100, null, 0, 0, 0,
            "wss://relay.example", null, null, false, false, false)
        val context = RuntimeEnvironment.getApplication()
        var done = 0
        EventBech32Task(Reply(post, "p"), "copied", context, clipboard, { done++ }, 0).invoke()
        val nevent = Nip19Event.fromBech32(clipboard.copied!!.text)
        assertEquals(listOf(id, "wss://relay.example"), listOf(nevent.eventId().toHex()) + nevent.relays())

        EventBech32Task(Reply(post, "p"), "copied", context, clipboard, { done++ }, 1).invoke()
        // done is 2 because the callback ran once for each task invocation.
        assertEquals(listOf("the text", "2"), listOf(clipboard.copied!!.text, "$done"))
    }
}
