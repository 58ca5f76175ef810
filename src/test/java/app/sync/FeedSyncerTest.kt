/*
 * Checks how the feed syncer picks the time a fetch starts from and which relays it subscribes to.
 * It uses an in-memory database that allows main-thread queries and a key provider fixed to one
 * key. The relay lists, friend selector and friend source are built lazily in that order on first
 * use and share the database and keys. By default the syncer's listener only records each relay it
 * is asked to subscribe to. The home feed test passes a real Nostr service instead, so fetched
 * events flow through the event processor into the database.
 */
package app.sync

import androidx.room.Room
import app.data.RoomTransactions
import app.data.dao.SuspendDispatch
import app.data.MetadataCache
import app.data.record.AccountRecord
import app.data.record.Nip65Record
import app.feed.FeedKind
import app.nostr.Nip65Relay
import app.nostr.NostrService
import app.profile2.CacheHolder
import app.profile2.RelayLists
import app.profile2.FriendSelector
import app.profile2.FriendSource
import app.wallet.KeyProvider
import com.dluvian.voyage.data.room.AppDatabase
import eventprocessor.ContactList
import eventprocessor.ContactListSaver
import eventprocessor.Repository
import eventprocessor.TopicBatch
import eventprocessor.TopicListUpserter
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rust.nostr.protocol.PublicKey
import standin.LocalRelay

@RunWith(RobolectricTestRunner::class)
class FeedSyncerTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
    // Valid keys: the x coordinates of the curve's points G and 2G.
    private val me = "79be667ef9dcbbac55a06295ce870b07029bfcdb2dce28d959f2815b16f81798"
    /**
     * Author of the stored posts and the only entry of the home test's contact list.
     */
    private val friend = "2".repeat(64)
    private val stranger = "c6047f9441ed7d6d3045406e95c07cd85c778e4b8cef3ca7abac09b95c709ee5"
    private val keys = object : KeyProvider {
        override fun getAccountPublicKey(): PublicKey = PublicKey.fromHex(me)
        override fun getPublicKey(): String = me
    }
    /**
     * Relays handed to the default listener, in call order.
     */
    private val subscribed = mutableListOf<String>()

    @After
    fun close() = db.close()

    private val relayLists by lazy { RelayLists(db, keys) }
    private val friendSelector by lazy { FriendSelector(db.contactListDao(), relayLists) }
    private val friends by lazy { FriendSource(friendSelector.friendsState) }

    private fun syncer(listener: FeedListener = FeedListener { relay, _ -> subscribed.add(relay) }) =
        FeedSyncer(friends, listener, db.topicDao(), relayLists, CacheHolder(friends), keys, FeedConfig(), db.rootPostDao())

    /**
     * Builds event JSON. The number becomes a 64-digit zero-padded hex id, so 1 gives 63 zeros and
     * a 1, and a hashtag adds a t tag.
     */
    private fun post(id: Int, createdAt: Long, hashtag: String? = null, author: String = friend) = JSONObject()
        .put("id", "%064x".format(id)).put("pubkey", author).put("created_at", createdAt).put("kind", 1)
        .put("tags", JSONArray().apply { if (hashtag != null) put(JSONArray().put("t").put(hashtag)) })
        .put("content", "post $id").put("sig", "0".repeat(128)).toString()

    /**
     * Stores root posts by the friend with ids p0, p1 and so on, one per time given; a later call
     * reuses the same ids.
     */
    private fun store(vararg createdAts: Long, hashtag: String? = null) = createdAts.forEachIndexed { i, at ->
        db.rootPostDao().insertPost("p$i", friend, null, null, "post", at, "ws://relay", null, null, null, listOfNotNull(hashtag))
    }

    @Test
    fun cutoffIsOneForTooFewPostsNewestPlusOneWithinFourHoursOldestPlusOneOtherwise() = runBlocking {
        val author = FeedKind.Author(friend)
        store(1000, 2000)
        // Two stored posts with a limit of 2 give 1. A third post at 5000 gives 5001, one past the
        // newest. A post at 50000 moves the answer to 2001, one past the post at 2000.
        assertEquals(1uL, syncer().computeCutoff(2, 100_000uL, author))
        store(1000, 2000, 5000)
        assertEquals(5001uL, syncer().computeCutoff(2, 100_000uL, author))
        db.rootPostDao().insertPost("late", friend, null, null, "post", 50_000, "ws://relay", null, null, null, emptyList())
        assertEquals(2001uL, syncer().computeCutoff(2, 100_000uL, author))
    }

    @Test
    fun hashtagFeedSubscribesNoRelayWhenSinceIsNotBeforeUntil() = runBlocking {
        db.nip65Dao().insert(Nip65Record(me, 1, Nip65Relay(true, true, "ws://127.0.0.1:1")))
        // With nothing stored, the own read relay is subscribed.
        syncer().fetchFeedEvents(2, 3000uL, FeedKind.Hashtag("nostr"))
        assertEquals(listOf("ws://127.0.0.1:1"), subscribed)
        subscribed.clear()
        // The test expects that three stored posts up to 3000 leave no window before the until of
        // 3000, so no relay is subscribed.
        store(1000, 2000, 3000, hashtag = "nostr")
        syncer().fetchFeedEvents(2, 3000uL, FeedKind.Hashtag("nostr"))
        assertEquals(emptyList<String>(), subscribed)
    }

    // The home feed asks for the own posts, the friends' posts and the followed topics' posts.
    @Test
    fun homeFeedSyncStoresTheRelaysPostsAndTheHomeFeedShowsThem() = runBlocking {
        val relay = LocalRelay.open(0)
        try {
            // Every event the service receives goes to the event processor, which writes it
            // through the repository into the database.
            val service = NostrService(StatusTracker(), EventProcessor(Repository(db), keys, MetadataCache())::onEvent)
            service.publish(listOf(relay.url()), post(1, 1000))
            service.publish(listOf(relay.url()), post(2, 2000))
            service.publish(listOf(relay.url()), post(3, 2100, author = me))
            // The two posts by a stranger differ only in topic: one is followed and one is not.
            service.publish(listOf(relay.url()), post(4, 2200, "nostr", stranger))
            service.publish(listOf(relay.url()), post(5, 2300, "bitcoin", stranger))
            // The own relay list, account row, contact list and topic list are in place before the
            // syncer is built.
            db.nip65Dao().insert(Nip65Record(me, 1, Nip65Relay(true, true, relay.url())))
            RoomTransactions.execute(db, SuspendDispatch(db.accountDao(), 0, AccountRecord(me, null)))
            ContactListSaver(Repository(db), listOf(ContactList(me, listOf(friend), 1))).save()
            TopicListUpserter(TopicBatch(me, setOf("nostr"), 1), Repository(db)).upsert()
            val syncer = syncer(service)
            val end = System.currentTimeMillis() + 10_000
            // The friend list fills asynchronously, so the loop waits under one 10 second deadline
            // shared with the next wait.
            while (friends.friendsList.value != listOf(friend) && System.currentTimeMillis() < end) Thread.sleep(20)
            syncer.fetchFeedEvents(10, 3000uL, FeedKind.Home)
            // Stored posts arrive asynchronously, so the loop waits until four are there.
            while (db.rootPostDao().getHomeRootPosts(3000, 10).size < 4 && System.currentTimeMillis() < end) Thread.sleep(20)
            // Newest first: the stranger's topic post, the own post, then the friend's two.
            assertEquals(listOf("post 4", "post 3", "post 2", "post 1"), db.rootPostDao().getHomeRootPosts(3000, 10).map { it.content })
            // The stranger's post without a followed topic was not asked for.
            assertEquals(4, db.query("SELECT id FROM post", null).use { it.count })
        } finally {
            relay.stop(1000)
        }
    }
}
