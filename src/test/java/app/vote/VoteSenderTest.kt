/*
 * Sends an upvote and then an unvote for the account's own post, and checks both the database and
 * what a local relay received. The sender gets the key store, the relay lists from the database, a
 * Nostr service and a repository. Counts are read back through the home feed query right after
 * each send. The relay's events are collected through author subscriptions and awaited by polling.
 */
package app.vote

import androidx.room.Room
import app.data.RoomTransactions
import app.data.dao.SuspendDispatch
import app.data.record.AccountRecord
import app.data.record.Nip65Record
import app.events.Unvote
import app.events.Upvote
import app.nostr.Nip65Relay
import app.nostr.NostrService
import app.profile2.RelayLists
import app.sync.StatusTracker
import app.wallet.MnemonicKeyStore
import com.dluvian.voyage.data.room.AppDatabase
import eventprocessor.Repository
import java.security.Security
import java.util.concurrent.CopyOnWriteArrayList
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rust.nostr.protocol.EventFactory
import rust.nostr.protocol.Filter
import rust.nostr.protocol.PublicKey
import standin.LocalRelay

@RunWith(RobolectricTestRunner::class)
class VoteSenderTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Polls until the list holds size entries or 10 seconds pass. It does not fail by itself; the
     * assertions after it do.
     */
    private fun waitFor(received: List<String>, size: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (received.size < size && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun upvoteIsSignedSentToTheWriteRelayAndCountedAndUnvoteTakesItBack() = runBlocking {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        val keyStore = MnemonicKeyStore(RuntimeEnvironment.getApplication())
        val me = keyStore.publicKey
        val relay = LocalRelay.open(0)
        try {
            // The own list has one relay, and it is write only.
            db.nip65Dao().insert(Nip65Record(me, 1, Nip65Relay(false, true, relay.url())))
            // The account row and the own post give the home query one post to count votes on.
            RoomTransactions.execute(db, SuspendDispatch(db.accountDao(), 0, AccountRecord(me, null)))
            db.rootPostDao().insertPost("p", me, null, null, "post", 1000, "ws://relay", null, null, null, emptyList())
            val received = CopyOnWriteArrayList<String>()
            val service = NostrService(StatusTracker()) { _, json -> received.add(json) }
            val sender = VoteSender(keyStore, RelayLists(db, keyStore), service, Repository(db))

            sender.send(Upvote("p", me, sender))
            // Read right after send, without waiting: the count and the own vote are expected to
            // be stored by then.
            val voted = db.rootPostDao().getHomeRootPosts(2000, 10).single()
            assertEquals(1, voted.upvoteCount)
            assertEquals(true, voted.myVote)
            service.subscribe(relay.url(), listOf(Filter().author(PublicKey.fromHex(me))))
            waitFor(received, 1)
            val vote = EventFactory.fromJson(received.single())
            assertTrue(vote.verify())
            // Kind 7 and exactly one e tag naming the post p.
            assertEquals(listOf(7, 1), listOf(vote.kind().asU16().toInt(), vote.tags().count { it.asVec() == listOf("e", "p") }))

            sender.send(Unvote("p", me, sender))
            val unvoted = db.rootPostDao().getHomeRootPosts(2000, 10).single()
            assertEquals(0, unvoted.upvoteCount)
            // Without a vote, the own vote is null, not false.
            assertNull(unvoted.myVote)
            service.subscribe(relay.url(), listOf(Filter().author(PublicKey.fromHex(me))))
            // Three entries: the vote from the first subscription, then the vote and the deletion
            // from the second.
            waitFor(received, 3)
            // The first subscription may still be open when the deletion arrives, so it can come twice.
            val deletion = received.map { EventFactory.fromJson(it) }.distinctBy { it.id().toHex() }.single { it.kind().asU16().toInt() == 5 }
            // The deletion's only tag points at the vote's id.
            assertEquals(listOf("e", vote.id().toHex()), deletion.tags().single().asVec())
        } finally {
            relay.stop(1000)
        }
    }
}
