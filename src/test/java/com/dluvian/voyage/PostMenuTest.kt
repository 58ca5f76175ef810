/*
 * A Robolectric test of a post's More menu, read through the semantics of every attached window,
 * as the menu opens in a popup outside the activity's view tree. With the Choreographer paused,
 * frames run only in 50 ms slices of looper time, and each click advances 500 ms. The test stores
 * one own root post and another key's reply to it, and opens the thread through the Replies
 * button. Then, for each of the two More buttons, it opens the menu, notes whether Rebroadcast is
 * offered, and copies the nevent, decoding the clipboard back to a hex event id.
 */
package com.dluvian.voyage

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import java.security.Security
import keystore.AndroidKeyStoreProvider
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import rust.nostr.protocol.Nip19Event
import ui.DeepLinkViewModel

@RunWith(RobolectricTestRunner::class)
class PostMenuTest {
    // Frames stay paused and run a few at a time: the open menu's popup asks for frames without end.
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    // The nodes of every window: the activity's and the menu's popup.
    private fun nodes(): List<SemanticsNode> {
        frames()
        // `WindowManagerGlobal` is Android's hidden registry of attached windows; its `mViews`
        // holds each window's root view, the popup's included.
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        val views = ReflectionHelpers.getField<List<View>>(global, "mViews")
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { out.add(node); node.children.forEach(::collect) }
        // Depth-first search for the first Compose root in a view tree; windows without one are
        // dropped by `mapNotNull`.
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        views.mapNotNull(::root).forEach { collect(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    /**
     * The text wins over the content description. Both are lists joined with ", ", so a
     * single-part label such as "More" compares as it is.
     */
    private fun label(node: SemanticsNode) = (node.config.getOrNull(SemanticsProperties.Text)
        ?: node.config.getOrNull(SemanticsProperties.ContentDescription))?.joinToString()

    /**
     * Matches the whole label exactly and needs a click action; `Screen.click`, by contrast,
     * matches any label that contains the text.
     */
    private fun clickables(label: String) = nodes().filter { label(it) == label && it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun click(node: SemanticsNode) {
        // Calls the click action directly, then advances 500 ms of looper time so the menu's
        // opening or closing can settle.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun copyNeventItemCopiesThePostsIdAndTheOwnPostItemShowsOnlyOnOnesOwnPost() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Runs the start's posted work before frames are paused; from here on only `idleFor`
        // advances them.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(true)
        val db = activity.appContainer.database
        val me = Screen.account(activity)
        val other = "c6047f9441ed7d6d3045406e95c07cd85c778e4b8cef3ca7abac09b95c709ee5"
        // Two distinct 64-character ids, so the id decoded from the clipboard tells which post's
        // menu was used.
        val mine = "a".repeat(64)
        val theirs = "b".repeat(64)
        try {
            runBlocking(Dispatchers.IO) {
                db.rootPostDao().insertPost(mine, me, null, null, "my post", 100, "wss://relay", null, null, null, emptyList())
                // Unlike the root post's null, this row carries the own post's id as its third
                // argument.
                db.rootPostDao().insertPost(theirs, other, mine, null, "their reply", 110, "wss://relay", null, null, null, emptyList())
            }
            ViewModelProvider(activity)[DeepLinkViewModel::class.java].viewModels.viewModelA.refresh()
            Screen.waitFor(activity) { clickables("Replies").isNotEmpty() }
            // Someone else's post: a reply in the thread of one's own.
            click(clickables("Replies").first())
            // Two More buttons show once the thread holds both posts.
            Screen.waitFor(activity) { clickables("More").size == 2 }
            val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
            // For i = 0 and 1 this opens that menu, records whether Rebroadcast is in it, and
            // clicks Copy nevent; `single()` fails if that item shows twice. The copied bech32 is
            // decoded to the hex id, giving one id-to-shown pair per post.
            val ownItemShown = (0 until 2).associate { i ->
                click(clickables("More")[i])
                val shown = clickables("Rebroadcast").isNotEmpty()
                click(clickables("Copy nevent").single())
                Nip19Event.fromBech32(clipboard.primaryClip!!.getItemAt(0).text.toString()).eventId().toHex() to shown
            }
            // Only the own post's menu offers Rebroadcast. Map equality ignores which index
            // produced which pair.
            assertEquals(mapOf(mine to true, theirs to false), ownItemShown)
            // Choosing an item closes the menu.
            Screen.waitFor(activity) { clickables("Copy nevent").isEmpty() }
            assertEquals(0, clickables("Copy nevent").size)
        } finally {
            // Unpaused first, so closing the activity can run its frames.
            ShadowChoreographer.setPaused(false)
            Screen.close(controller)
            thread { db.clearAllTables() }.join()
        }
    }
}
