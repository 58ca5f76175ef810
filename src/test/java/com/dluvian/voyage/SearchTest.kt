/*
 * Robolectric tests drive MainActivity's search and topic views through Compose semantics nodes.
 * setUp stores two profiles and two root posts, tagged nostr and bitcoin, in the app's Room
 * database and opens Search. Each test then types or passes a query, clicks nodes and polls
 * through the Screen helpers. It checks the shown texts, the DeepLinkViewModel's current view and
 * the events the app sent to a LocalRelay, which withOwnRelay registers for the account in a
 * NIP-65 record before the test body runs. EndlessAnimations is switched off before the activity
 * is built and back on in tearDown, which also empties the database.
 */
package com.dluvian.voyage

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.data.RoomTransactions
import app.data.dao.SuspendDispatch
import app.data.record.ProfileRecord
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import navigation.SearchScreen
import navigation.TopicScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.CancellationException
import ui.DeepLinkViewModel
import app.account.Connected
import app.data.record.Nip65Record
import app.nostr.Nip65Relay
import app.nostr.NostrService
import java.security.Security
import keystore.AndroidKeyStoreProvider
import org.json.JSONObject
import rust.nostr.protocol.UnsignedEvent
import org.json.JSONArray
import rust.nostr.protocol.EventFactory
import standin.LocalRelay

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var core: DeepLinkViewModel
    /**
     * Account key read through Screen.account; it authors the relay's note, owns the followed
     * topics and the NIP-65 record, and selects the published events read back from the relay.
     */
    private lateinit var me: String

    @Before
    fun setUp() {
        // Must run before the activity is built: the factory is used when the window creates its
        // recomposer, so a later call would leave the cursor animation running.
        EndlessAnimations.off()
        // The provider list is process-wide, so the key store provider is added only when none by
        // that name is registered yet.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Scoped to the activity; the tests read its currentView and call onUpdate on it.
        core = ViewModelProvider(activity)[DeepLinkViewModel::class.java]
        val db = activity.appContainer.database
        me = Screen.account(activity)
        runBlocking(Dispatchers.IO) {
            // Fixtures for the prefix test: "no" starts "nora" and "nostr" but neither "bob" nor
            // "bitcoin". The writes finish on Dispatchers.IO before the search view opens.
            RoomTransactions.execute(db.profileDao().db, SuspendDispatch(db.profileDao(), 4, listOf(ProfileRecord("a".repeat(64), "nora", 1), ProfileRecord("b".repeat(64), "bob", 1))))
            db.rootPostDao().insertPost("p1", "x", null, null, "hello nostr", 100, "wss://relay", null, null, null, listOf("nostr"))
            db.rootPostDao().insertPost("p2", "x", null, null, "other post", 100, "wss://relay", null, null, null, listOf("bitcoin"))
        }
        // Every test starts on the search view; click first waits for the Search text to appear.
        click("Search")
    }

    @After
    fun tearDown() {
        Screen.close(controller)
        EndlessAnimations.on()
        // Room's clearAllTables refuses to run on the main thread, so it runs on a new thread and
        // join blocks until the tables are empty.
        thread { activity.appContainer.database.clearAllTables() }.join()
    }

    @Test
    fun prefixShowsTheStoredProfilesAndTopicsThatMatch() {
        type("no")
        waitFor { texts().containsAll(listOf("nora", "#nostr")) }
        // Checked after the wait, so the profile and topic that do not match are still absent once
        // the matches are shown.
        assertFalse(texts().contains("bob") || texts().contains("#bitcoin"))
    }

    // The topic view shows the stored posts of the hashtag and asks the read relays for more.
    @Test
    fun submittingAHashtagOpensItsFeedWithItsStoredPostsAndThoseOfTheReadRelays() = withOwnRelay(read = true, write = false) { relay ->
        val unsigned = JSONObject().put("pubkey", me).put("created_at", System.currentTimeMillis() / 1000).put("kind", 1)
            .put("tags", JSONArray().put(JSONArray().put("t").put("nostr"))).put("content", "from the relay")
        // A separate NostrService instance sends a kind 1 note tagged t=nostr, signed with the
        // app's own derived keys; it is not in the database, so it can only show once the topic
        // view fetches it from the read relay.
        NostrService(null) { _, _ -> }.publish(listOf(relay.url()),
            UnsignedEvent.fromJson(unsigned.toString()).sign(activity.appContainer.keyStore.deriveKeys()).asJson())
        // Screen.published reads the note back from the relay before the query is typed.
        Screen.published(relay, me, 1, 1)
        type("#nostr")
        waitFor { texts().contains("#nostr") }
        // The submit control is found by its content description, and its OnClick action is
        // invoked on the node itself.
        node { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Search") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { texts().containsAll(listOf("hello nostr", "from the relay")) }
        // The topic carries the hashtag without its leading #.
        assertEquals(TopicScreen("nostr"), core.currentView.value)
        // p2 is tagged bitcoin, so it stays out of the nostr feed.
        assertFalse(texts().contains("other post"))
    }

    @Test
    fun followingATopicStoresAndPublishesItAndUnfollowingRemovesIt() = withOwnRelay(read = false, write = true) { relay ->
        val db = activity.appContainer.database
        // onUpdate with a hashtag opens its topic view straight away, without typing in the search
        // field.
        core.onUpdate("#nostr")
        // Queried again on each call, so waitFor polls the database.
        val topics = { runBlocking(Dispatchers.IO) { db.topicDao().getMyTopics(me) } }
        click("Follow")
        waitFor { topics() == listOf("nostr") }
        click("Unfollow")
        waitFor { topics().isEmpty() }
        val lists = Screen.published(relay, me, 10015, 2)
        // One kind 10015 list per change, in order: after the follow it holds the t tag, after the
        // unfollow it is empty.
        assertEquals(listOf("""[["t","nostr"]]""", "[]"), lists.map { it.getJSONArray("tags").toString() })
        // verify checks each event's id and signature.
        assertTrue(lists.all { EventFactory.fromJson(it.toString()).verify() })
    }

    // The topic view shows its posts as the home feed's cards: an upvote there sends a signed vote and shows it,
    // and a second one sends its deletion and takes it back.
    @Test
    fun upvoteOnAPostOfTheTopicViewSendsASignedVoteToTheWriteRelay() = withOwnRelay(read = false, write = true) { relay ->
        core.onUpdate("#nostr")
        waitFor { texts().contains("hello nostr") }
        // p1 is the only stored post tagged nostr and the relay is not a read relay, so the one
        // post card is p1's.
        Screen.click(activity, "Upvote")
        waitFor { Screen.count(activity, "1") == 1 }
        // Kind 7 is the reaction; its e tag names the post and its p tag the post's author, the x
        // stored in setUp.
        val vote = Screen.published(relay, me, 7, 1).single()
        assertTrue(EventFactory.fromJson(vote.toString()).verify())
        assertEquals("""[["e","p1"],["p","x"]]""", vote.getJSONArray("tags").toString())

        Screen.click(activity, "Upvote")
        // The second click takes the vote back: the counter drops from 1 to 0.
        waitFor { Screen.count(activity, "1") == 0 && Screen.count(activity, "0") == 1 }
        val deletion = Screen.published(relay, me, 5, 1).single()
        // Kind 5 is the deletion, pointing at the vote's own id.
        assertEquals("""[["e","${vote.getString("id")}"]]""", deletion.getJSONArray("tags").toString())
    }

    @Test
    fun anEmptyOrUnknownQueryOpensNothing() {
        core.onUpdate("  ")
        core.onUpdate("npub1notakey")
        // Blank text and an npub that does not parse leave the view on the search screen.
        assertEquals(SearchScreen, core.currentView.value)
    }

    // Runs body with a relay stand-in as the own relay, then stops it and waits until the app's socket to it closes.
    private fun withOwnRelay(read: Boolean, write: Boolean, body: (LocalRelay) -> Unit) {
        val relay = LocalRelay.open(0)
        // Marks the relay as read or write for the account, as each test asks, so the app picks it
        // for fetching or publishing.
        runBlocking(Dispatchers.IO) { activity.appContainer.database.nip65Dao().insert(Nip65Record(me, 1, Nip65Relay(read, write, relay.url()))) }
        try {
            body(relay)
        } finally {
            relay.stop(1000)
            // After stopping, the test waits until the tracker no longer shows the relay as
            // Connected, so no open socket to it outlasts the test.
            waitFor { activity.appContainer.nostrService.tracker!!.statuses[relay.url()] !is Connected }
        }
    }

    private fun type(text: String) {
        // The search field is taken as the first node with a SetText action; SetText takes an
        // AnnotatedString.
        node { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun click(text: String) {
        waitFor { texts().contains(text) }
        Screen.click(activity, text)
    }

    private fun texts(): List<String> = Screen.texts(activity)

    private fun waitFor(condition: () -> Boolean) = Screen.waitFor(activity, condition)

    private fun node(match: (SemanticsNode) -> Boolean): SemanticsNode {
        // Idling the main looper first lets pending recomposition finish, so the tree read below
        // is current.
        shadowOf(Looper.getMainLooper()).idle()
        val all = mutableListOf<SemanticsNode>()
        // Pre-order walk: each node goes in before its children, so first(match) takes the
        // earliest match in tree order and throws when none matches.
        fun collect(n: SemanticsNode) { all.add(n); n.children.forEach(::collect) }
        collect(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        return all.first(match)
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root; null when
     * there is none.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
}

// The search field takes the focus on entry and its cursor would blink without end, so the looper
// never goes idle: endless animations end at once while off.
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
object EndlessAnimations : InfiniteAnimationPolicy {
    /**
     * Cancelling instead of running block ends each endless animation at once.
     */
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no endless animations in tests")

    /**
     * this is passed as a coroutine context element, so every window recomposer made from now on
     * carries this policy.
     */
    @JvmStatic
    fun off() = WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(this) }

    /**
     * Puts back the library's default lifecycle-aware factory for later tests.
     */
    @JvmStatic
    fun on() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
}
