/*
 * Robolectric tests of the home feed. Each test builds `MainActivity`, waits for the account the
 * start stores, and writes rows straight into the database on `Dispatchers.IO`. It then refreshes
 * the feed view model and waits until `isRefreshing` is false before reading texts from the
 * Compose semantics. The vote test also stores a local relay as the account's write relay, clicks
 * Upvote, and reads the relay back with a separate `NostrService` to check for a signed kind-7
 * event. Every test closes the activity before clearing all tables, so the closed screen no longer
 * takes the database's changes.
 */
package com.dluvian.voyage

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.record.Nip65Record
import app.nostr.Nip65Relay
import app.nostr.NostrService
import app.sync.StatusTracker
import java.security.Security
import java.util.concurrent.CopyOnWriteArrayList
import keystore.AndroidKeyStoreProvider
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import navigation.ProfileScreen
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rust.nostr.protocol.EventFactory
import rust.nostr.protocol.Filter
import rust.nostr.protocol.PublicKey
import standin.LocalRelay
import ui.DeepLinkViewModel

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    // The cards' vote sender reads the account's keys from the key store.
    @Before
    fun keyStore() {
        // The provider is looked up by name, so it is added once per JVM and later tests reuse it.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
    }

    @Test
    fun ownPostStoredInTheDatabaseShowsInTheHomeFeed() {
        // `setup()` runs create, start, postCreate, resume and visible in one call.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val db = activity.appContainer.database
        try {
            // Waits until the start has stored the account, so the post below is written as the
            // shown account's own.
            val me = Screen.account(activity)
            // `runBlocking` on IO keeps the Room insert off the main thread but still waits for it
            // before the feed refreshes.
            runBlocking(Dispatchers.IO) {
                db.rootPostDao().insertPost("p1", me, null, null, "hello feed", 100, "wss://relay", null, null, null, emptyList())
            }
            val feed = ViewModelProvider(activity)[DeepLinkViewModel::class.java].viewModels.viewModelA
            feed.refresh()
            // `waitFor` idles the main looper between checks, so the refresh's posted work and the
            // recomposition both get to run.
            Screen.waitFor(activity) { !feed.isRefreshing.value }
            assertEquals(1, Screen.count(activity, "hello feed"))
            // The post shows once, and the string resource with that id shows nowhere;
            // `MainActivityTest` expects that same resource once on an empty database.
            assertEquals(0, Screen.count(activity, activity.getString(2131689784)))
        } finally {
            Screen.close(controller)
            // `clearAllTables` refuses the main thread, so it runs on a thread that is joined
            // before the next test starts.
            thread { db.clearAllTables() }.join()
        }
    }

    @Test
    fun cardShowsAuthorAndCountAndUpvoteRaisesItAndSendsASignedVote() {
        val relay = LocalRelay.open(0)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val db = activity.appContainer.database
        try {
            val me = Screen.account(activity)
            runBlocking(Dispatchers.IO) {
                // The relay is stored as a write relay only (the second flag), which is where the
                // vote is expected to go.
                db.nip65Dao().insert(Nip65Record(me, 1, Nip65Relay(false, true, relay.url())))
                db.rootPostDao().insertPost("p1", me, null, null, "vote on me", 100, "wss://relay", null, null, null, emptyList())
                // An INSERT without a column list fills profile's columns in table order; the name
                // "alice" is what the card shows as author.
                db.openHelper.writableDatabase.execSQL("INSERT INTO profile VALUES (?, ?, ?)", arrayOf(me, "alice", 1))
            }
            val feed = ViewModelProvider(activity)[DeepLinkViewModel::class.java].viewModels.viewModelA
            feed.refresh()
            Screen.waitFor(activity) { !feed.isRefreshing.value }
            // Before any vote the card shows the author once and a count of "0" once.
            assertEquals(listOf(1, 1), listOf(Screen.count(activity, "alice"), Screen.count(activity, "0")))

            Screen.click(activity, "Upvote")
            // The upvote raises the shown count from 0 to 1; the wait covers the update arriving
            // after the click's idle.
            Screen.waitFor(activity) { Screen.count(activity, "1") == 1 }
            assertEquals(1, Screen.count(activity, "1"))

            val received = CopyOnWriteArrayList<String>()
            // A service of the test's own, whose callback collects each event JSON the relay sends
            // for its subscription.
            val service = NostrService(StatusTracker()) { _, json -> received.add(json) }
            // The vote may reach the relay after a first request does.
            Screen.waitFor(activity) {
                // Subscribing anew on each pass, and sleeping 200 ms before checking, lets a later
                // request pick up the vote when an earlier reply came back empty.
                service.subscribe(relay.url(), listOf(Filter().author(PublicKey.fromHex(me))))
                Thread.sleep(200)
                received.isNotEmpty()
            }
            val vote = EventFactory.fromJson(received.first())
            // `verify()` checks the event's id and signature; kind 7 is the nostr reaction kind
            // the vote is sent as.
            assertTrue(vote.verify())
            assertEquals(7, vote.kind().asU16().toInt())

            // The author's badge opens the author's profile.
            Screen.click(activity, "alice")
            // Clicking the author's name sets the activity-scoped view model's current view, so
            // the check reads it from there rather than from the screen.
            assertEquals(ProfileScreen(me), ViewModelProvider(activity)[DeepLinkViewModel::class.java].currentView.value)
        } finally {
            Screen.close(controller)
            thread { db.clearAllTables() }.join()
            relay.stop(1000)
        }
    }
}
