/*
 * Checks the Room database on an in-memory instance: schema validation, the home feed query with
 * its flags and vote counts, and the rules by which contact lists, topic lists, web-of-trust rows
 * and relay lists replace older data. Each test writes through the savers, upserters or DAOs, then
 * reads back with DAO calls or raw SQL.
 */
package app.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.data.dao.SuspendDispatch
import app.data.record.AccountRecord
import app.data.record.Nip65Record
import app.nostr.Nip65Relay
import com.dluvian.voyage.data.room.AppDatabase
import com.dluvian.voyage.data.room.AppDatabase_Impl
import eventprocessor.ContactList
import eventprocessor.ContactListPruner
import eventprocessor.ContactListSaver
import eventprocessor.ContactListUpserter
import eventprocessor.Repository
import eventprocessor.TopicBatch
import eventprocessor.TopicListUpserter
import eventprocessor.Vote
import eventprocessor.VoteInserter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own empty database. Main-thread
     * queries are allowed because the tests call the DAOs directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = Repository(db)
    private val me = "me"

    @After
    fun close() = db.close()

    /**
     * Reads the first column of every row; the sequence also ends at the first null value, because
     * null marks its end.
     */
    private fun column(sql: String, vararg args: Any): List<String> =
        db.query(sql, args).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    private fun setAccount() = runBlocking {
        RoomTransactions.execute(db, SuspendDispatch(db.accountDao(), 0, AccountRecord(me, null)))
    }

    @Test
    fun newDatabaseValidatesAndAChangedViewDoesNot() {
        val sqlite = db.openHelper.writableDatabase
        assertTrue(AppDatabase_Impl.validateSchema(sqlite).isValid)
        // Replacing the view with different SQL must make validation fail, so the check covers
        // view definitions as well as tables.
        sqlite.execSQL("DROP VIEW SimplePostView")
        sqlite.execSQL("CREATE VIEW `SimplePostView` AS SELECT id FROM post")
        assertFalse(AppDatabase_Impl.validateSchema(sqlite).isValid)
    }

    @Test
    fun homeFeedShowsRootPostsOfFriendsWithFlagsVotesAndCounts() = runBlocking {
        setAccount()
        ContactListSaver(repository, listOf(ContactList(me, listOf("friend"), 1))).save()
        val posts = db.rootPostDao()
        // Only p1 (a friend's) and p2 (one's own) are root posts the home feed may show. p3's
        // author is not followed, and r1 replies to p1, so r1 only raises p1's reply count to 1.
        posts.insertPost("p1", "friend", null, "subject", "hello", 100, "wss://relay", null, null, null, listOf("nostr"))
        posts.insertPost("p2", me, null, null, "mine", 200, "wss://relay", null, null, null, emptyList())
        posts.insertPost("p3", "stranger", null, null, "other", 300, "wss://relay", null, null, null, emptyList())
        posts.insertPost("r1", "stranger", "p1", null, "reply", 400, "wss://relay", null, null, null, emptyList())

        // Worked count for p1: me and x vote up and y votes down, giving 2 up, 1 down and myVote
        // true.
        VoteInserter(repository, emptyList(), listOf(Vote("v1", "p1", me, true, 10), Vote("v2", "p1", "x", true, 10), Vote("v3", "p1", "y", false, 10))).insert()
        val feed = posts.getHomeRootPosts(1000, 10)
        assertEquals(listOf("p2", "p1"), feed.map { it.id })
        val p1 = feed[1]
        assertTrue(p1.authorIsFriend)
        assertFalse(p1.authorIsOneself)
        assertTrue(feed[0].authorIsOneself)
        assertEquals("subject", p1.subject)
        assertEquals(true, p1.myVote)
        assertEquals(listOf(2, 1, 1), listOf(p1.upvoteCount, p1.downvoteCount, p1.replyCount))
        assertEquals(null, feed[0].myVote)

        // A newer vote by me replaces my earlier one instead of adding to it, so the counts become
        // 1 up and 2 down.
        VoteInserter(repository, emptyList(), listOf(Vote("v4", "p1", me, false, 20))).insert()
        val changed = posts.getHomeRootPosts(1000, 10)[1]
        assertEquals(false, changed.myVote)
        assertEquals(listOf(1, 2), listOf(changed.upvoteCount, changed.downvoteCount))
        // The created-at helpers keep the feed's filters: the home list has p2 and p1, the hashtag
        // list only p1, and the stranger's author list only p3, since r1 is a reply.
        assertEquals(listOf(200L, 100L), posts.getHomeRootPostCreatedAtsAtOrBefore(1000, 10))
        assertEquals(listOf(100L), posts.getHashtagRootPostCreatedAtsAtOrBefore(1000, "nostr", 10))
        assertEquals(listOf(300L), posts.getAuthorRootPostCreatedAtsAtOrBefore(1000, "stranger", 10))
    }

    @Test
    fun contactListsSaveAndPruneFriends() = runBlocking {
        setAccount()
        ContactListSaver(repository, listOf(ContactList(me, listOf("a", "b"), 1))).save()
        assertEquals(setOf("a", "b"), db.contactListDao().getFriendPubkeys(me).toSet())
        // The pruner drops friends missing from the newer list but adds none, so a goes, c is not
        // added and only b stays.
        ContactListPruner(repository, listOf(ContactList(me, listOf("b", "c"), 2))).prune()
        assertEquals(listOf("b"), db.contactListDao().getFriendPubkeys(me))
    }

    @Test
    fun topicsAndWebOfTrustReplaceOlderRows() = runBlocking {
        setAccount()
        TopicListUpserter(TopicBatch(me, listOf("x", "y"), 10), repository).upsert()
        // The topic list at time 20 replaces the rows of the one at 10.
        TopicListUpserter(TopicBatch(me, listOf("z"), 20), repository).upsert()
        assertEquals(listOf("z"), column("SELECT topic FROM topic"))

        ContactListSaver(repository, listOf(ContactList(me, listOf("f"), 1))).save()
        ContactListUpserter(listOf(ContactList("f", listOf("p", "q"), 10)), repository).upsert()
        // A friend's contact list works the same way: the newer one replaces p and q with r in the
        // web-of-trust rows under f.
        ContactListUpserter(listOf(ContactList("f", listOf("r"), 20)), repository).upsert()
        assertEquals(listOf("r"), column("SELECT webOfTrustPubkey FROM weboftrust WHERE friendPubkey = ?", "f"))
    }

    @Test
    fun relayListIsReplacedOnlyByANewerOne() = runBlocking {
        fun save(url: String, createdAt: Long) = runBlocking {
            RoomTransactions.execute(db, SuspendDispatch(db.nip65Dao(), 3, listOf(Nip65Record("pk", createdAt, Nip65Relay(true, false, url)))))
        }
        // The list at 20 survives an older one at 10 and is replaced by a newer one at 30.
        save("wss://a", 20)
        save("wss://old", 10)
        assertEquals(listOf("wss://a"), column("SELECT url FROM nip65 WHERE pubkey = ?", "pk"))
        save("wss://new", 30)
        assertEquals(listOf("wss://new"), column("SELECT url FROM nip65 WHERE pubkey = ?", "pk"))
    }
}
