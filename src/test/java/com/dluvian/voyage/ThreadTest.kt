/*
 * A single Robolectric test stores a root post by the account, a reply to it by another author and
 * a reply to that reply by the account, then opens the root's thread from the home feed. It checks
 * the thread through the visible texts, the DeepLinkViewModel's current view and viewModelF's
 * reply list: before and after the nested reply is opened, and after an upvote on the first reply.
 * The finally block closes the activity and empties the database on a separate thread even when an
 * assertion fails.
 */
package com.dluvian.voyage

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import java.security.Security
import keystore.AndroidKeyStoreProvider
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import navigation.ThreadScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.DeepLinkViewModel

@RunWith(RobolectricTestRunner::class)
class ThreadTest {
    @Test
    fun threadShowsRepliesAtTheirLevelsAndAVoteOnAReplyShowsWithItsRepliesStillOpen() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val db = activity.appContainer.database
        try {
            val me = Screen.account(activity)
            runBlocking(Dispatchers.IO) {
                val posts = db.rootPostDao()
                posts.insertPost("p1", me, null, null, "root text", 100, "wss://relay", null, null, null, emptyList())
                posts.insertPost("r1", "other", "p1", null, "first reply", 110, "wss://relay", null, null, null, emptyList())
                posts.insertPost("r2", me, "r1", null, "nested reply", 120, "wss://relay", null, null, null, emptyList())
            }
            val core = ViewModelProvider(activity)[DeepLinkViewModel::class.java]
            // Loads the stored root into the home feed before the test waits for it.
            core.viewModels.viewModelA.refresh()
            Screen.waitFor(activity) { Screen.count(activity, "root text") == 1 }
            Screen.click(activity, "Replies")
            assertEquals(ThreadScreen("p1"), core.currentView.value)
            Screen.waitFor(activity) { Screen.count(activity, "first reply") == 1 }
            // Opening the thread shows the root and the first reply with its collapsed count "1
            // reply"; the nested reply stays hidden.
            assertEquals(listOf(1, 1, 0), listOf("root text", "1 reply", "nested reply").map { Screen.count(activity, it) })

            Screen.click(activity, "1 reply")
            Screen.waitFor(activity) { Screen.count(activity, "nested reply") == 1 }
            // Levels count from the root's direct replies: r1 is 0, r2 under it is 1.
            assertEquals(listOf(0, 1), core.viewModels.viewModelF.replies.value.map { it.level })
            assertEquals(0, Screen.count(activity, "1 reply"))

            // The upvote buttons stand in the order of the cards: the root's, the first reply's, the nested reply's.
            Screen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Upvote") == true }[1]
                .config[SemanticsActions.OnClick].action!!.invoke()
            Screen.waitFor(activity) { Screen.count(activity, "1") == 1 }
            // Only the first reply's upvoteCount changes, from 0 to 1.
            assertEquals(listOf(1, 0), core.viewModels.viewModelF.replies.value.map { it.reply.post.upvoteCount })
            assertEquals(1, Screen.count(activity, "nested reply"))
        } finally {
            Screen.close(controller)
            thread { db.clearAllTables() }.join()
        }
    }
}
