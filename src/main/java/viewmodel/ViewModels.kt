package viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.room.RoomDatabase
import app.account.Account
import app.account.DefaultAccount
import app.account.ExternalAccount
import app.wallet.MnemonicKeyStore
import auth.AccountLauncher
import rust.nostr.protocol.PublicKey
import app.data.dao.PostDao
import app.data.model.PostRecord
import com.dluvian.voyage.data.room.AppDatabase
import eventprocessor.TopicBatch
import eventprocessor.TopicListUpserter
import navigation.ProfileScreen
import navigation.Screen
import navigation.TopicScreen
import navigation.ThreadScreen
import rust.nostr.protocol.Nip19Profile
import rust.nostr.protocol.Nip19Event
import app.feed.FeedKind
import app.account.LeveledReplyUI
import app.account.Reply
import app.sync.FeedSyncer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.text.AnnotatedString
import app.AppContainer
import app.nostr.NostrUtils
import app.data.record.FullProfileRecord
import app.profile.Profile
import app.profile2.RelayLists
import app.sync.EventProcessor
import eventprocessor.ContactList
import eventprocessor.ContactListPruner
import eventprocessor.ContactListSaver
import eventprocessor.Repository
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject
import profile.ProfileState
import rust.nostr.protocol.Event
import rust.nostr.protocol.Metadata
import rust.nostr.protocol.UnsignedEvent

// The view models that the MainActivity content builds (app/screens/MainContent.kt case 12).
// The home feed: root posts newest first, a page at a time; the next page starts at the last post's time.
class ViewModelA(@JvmField val feedState: LazyListState, private val rootPosts: PostDao, private val feedSyncer: () -> FeedSyncer) : ViewModel() {
    @JvmField
    val isRefreshing = mutableStateOf(false)

    @JvmField
    val page = mutableStateOf<List<PostRecord>>(emptyList())

    fun refresh() = load(emptyList(), Long.MAX_VALUE)

    // Pull-to-refresh: asks the relays for the home feed again, then reloads the first page.
    fun sync() {
        isRefreshing.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                feedSyncer().fetchFeedEvents(PAGE_SIZE, (System.currentTimeMillis() / 1000).toULong(), FeedKind.Home)
                delay(SYNC_WAIT_MS)
            } finally {
                withContext(Dispatchers.Main + NonCancellable) { refresh() }
            }
        }
    }

    fun append() {
        val last = page.value.lastOrNull() ?: return
        load(page.value, last.createdAt)
    }

    private fun load(shown: List<PostRecord>, until: Long) {
        isRefreshing.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val posts = (shown + rootPosts.getHomeRootPosts(until, PAGE_SIZE)).distinctBy { it.id }
            withContext(Dispatchers.Main) {
                page.value = posts
                isRefreshing.value = false
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 35
        const val SYNC_WAIT_MS = 1000L
    }
}

// The lists view (ComposeUtils.VmSnackbarContent): the own account's followed profiles, followed topics and relays.
class ListsViewModel(private val database: RoomDatabase) : ViewModel() {
    @JvmField
    val friends = mutableStateOf<List<String>>(emptyList())

    @JvmField
    val topics = mutableStateOf<List<String>>(emptyList())

    @JvmField
    val relays = mutableStateOf<List<String>>(emptyList())

    suspend fun load() {
        val own = "(SELECT pubkey FROM account LIMIT 1)"
        val lists = withContext(Dispatchers.IO) {
            listOf("SELECT friendPubkey FROM friend WHERE myPubkey = $own", "SELECT topic FROM topic WHERE myPubkey = $own",
                "SELECT url FROM nip65 WHERE pubkey = $own").map { sql ->
                database.query(sql, null).use { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }
            }
        }
        friends.value = lists[0]
        topics.value = lists[1]
        relays.value = lists[2]
    }
}

// The settings view (app.screens.SettingsScreen): the account in use (the account table's row, else the key
// store's keys), the seed words and the slider's value.
class SettingsViewModel(keyStore: MnemonicKeyStore, database: RoomDatabase, @JvmField val launcher: AccountLauncher) : ViewModel() {
    @JvmField
    val account = mutableStateOf<Account>(DefaultAccount(keyStore.accountPublicKey))

    @JvmField
    val seed = mutableStateOf(keyStore.prefs.getString("mnemonic", null).orEmpty().split(" "))

    @JvmField
    val sliderValue = mutableIntStateOf(500)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            database.query("SELECT pubkey, packageName FROM account LIMIT 1", null).use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(1)) {
                    val external = ExternalAccount(PublicKey.fromHex(cursor.getString(0)))
                    withContext(Dispatchers.Main) { account.value = external }
                }
            }
        }
    }
}

// The search view: stored profiles and topics that start with the typed text; a submitted text opens a view.
class ViewModelB(private val database: AppDatabase) : ViewModel() {
    @JvmField
    val query = mutableStateOf("")

    @JvmField
    val loading = mutableStateOf(false)

    @JvmField
    val results = mutableStateOf<List<String>>(emptyList())

    private var profiles = emptyMap<String, String>()

    fun updateSuggestions(text: String) {
        val prefix = text.trim().removePrefix("#")
        if (prefix.isEmpty()) {
            results.value = emptyList()
            return
        }
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val found = database.profileDao().getProfilesWithPrefix(prefix, SUGGESTIONS)
            val topics = database.topicDao().getTopicsWithPrefix(prefix.lowercase(), SUGGESTIONS).map { "#$it" }
            withContext(Dispatchers.Main) {
                profiles = found
                results.value = found.values.toList() + topics
                loading.value = false
            }
        }
    }

    // The profile (npub, nprofile or a suggested name) or the topic (#hashtag) of a submitted text.
    fun target(text: String): Screen? {
        val value = text.trim().removePrefix("nostr:")
        return try {
            when {
                value.startsWith("#") -> value.drop(1).lowercase().takeIf { it.isNotBlank() }?.let { TopicScreen(it) }
                value.startsWith("npub1") -> ProfileScreen(PublicKey.parse(value).toHex())
                value.startsWith("nprofile1") -> ProfileScreen(Nip19Profile.fromBech32(value).publicKey().toHex())
                value.startsWith("nevent1") -> ThreadScreen(Nip19Event.fromBech32(value).eventId().toHex())
                else -> profiles.entries.firstOrNull { it.value == value }?.let { ProfileScreen(it.key) }
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val SUGGESTIONS = 5
    }
}

class ViewModelC : ViewModel()

// The profile view: the profile shown with its about text, and one's own metadata for the editor. Following,
// unfollowing and saving the metadata sign the account's event, send it to the write relays and store it.
class ViewModelD(private val container: AppContainer) : ViewModel() {
    @JvmField
    val profile = MutableStateFlow<ProfileState?>(null)

    @JvmField
    val ownMetadata = mutableStateOf<FullProfileRecord?>(null)

    private val db get() = container.database

    suspend fun load(pubkey: String) {
        val me = container.keyStore.publicKey
        // One's own metadata is stored; the others' are in memory.
        val metadata = if (pubkey != me) container.metadataInMemory.get(pubkey) else db.query("SELECT * FROM fullProfile WHERE pubkey = ?", arrayOf(pubkey)).use {
            val field = { column: String -> it.getString(it.getColumnIndexOrThrow(column)) }
            if (!it.moveToFirst()) null else FullProfileRecord(pubkey, field("name"), it.getLong(it.getColumnIndexOrThrow("createdAt")),
                field("about"), field("picture"), field("lud06"), field("lud16"), field("nip05"), field("displayName"), field("website"), field("banner"))
        }
        // A followed key whose metadata no relay sent has no row in the view; the contact list still holds it.
        val shown = db.query("SELECT name, isFriend, isWebOfTrust FROM AdvancedProfileView WHERE pubkey = ?", arrayOf(pubkey)).use {
            Profile(pubkey, if (it.moveToFirst()) it.getString(0) else pubkey, pubkey == me,
                if (it.count > 0) it.getInt(1) == 1 else pubkey in db.contactListDao().getFriendPubkeys(me), it.count > 0 && it.getInt(2) == 1)
        }
        withContext(Dispatchers.Main) {
            if (pubkey == me) ownMetadata.value = metadata
            profile.value = ProfileState(shown, metadata?.about?.takeIf { it.isNotEmpty() }?.let { AnnotatedString(it) }, metadata)
        }
    }

    // Asks the read relays for the profile's metadata, then shows what arrived.
    suspend fun sync(pubkey: String) {
        container.feedSyncer.syncProfileMetadata(NostrUtils.nip19ProfileFromHex(pubkey))
        delay(ViewModelA.SYNC_WAIT_MS)
        load(pubkey)
    }

    suspend fun follow(pubkey: String, follows: Boolean) {
        val me = container.keyStore.publicKey
        val friends = db.contactListDao().getFriendPubkeys(me).filter { it != pubkey } + listOfNotNull(pubkey.takeIf { follows })
        val tags = JSONArray()
        friends.forEach { tags.put(JSONArray().put("p").put(it)) }
        val contactList = listOf(ContactList(me, friends, publish(3, tags, "").createdAt().asSecs()))
        ContactListSaver(Repository(db), contactList).save()
        ContactListPruner(Repository(db), contactList).prune()
        load(pubkey)
    }

    suspend fun publishMetadata(metadata: Metadata) {
        val signed = publish(0, JSONArray(), metadata.asJson())
        EventProcessor(Repository(db), container.keyStore, container.metadataInMemory).onEvent("", signed.asJson())
        load(container.keyStore.publicKey)
    }

    private fun publish(kind: Int, tags: JSONArray, content: String): Event = container.publish(kind, tags, content)
}

// Signs the account's event and sends it to the write relays.
private fun AppContainer.publish(kind: Int, tags: JSONArray, content: String, createdAt: Long = System.currentTimeMillis() / 1000): Event {
    val unsigned = JSONObject().put("pubkey", keyStore.publicKey).put("created_at", createdAt)
        .put("kind", kind).put("tags", tags).put("content", content)
    val signed = UnsignedEvent.fromJson(unsigned.toString()).sign(keyStore.deriveKeys())
    nostrService.publish(RelayLists(database, keyStore).writeRelays(), signed.asJson())
    return signed
}

// Shows what is stored; when show returns true (more is wanted), asks the relays and shows again after the wait.
private suspend fun showThenSync(show: suspend () -> Boolean, sync: suspend () -> Unit) {
    if (!show()) return
    sync()
    delay(ViewModelA.SYNC_WAIT_MS)
    show()
}

// The topic view: the hashtag's root posts newest first, and following or unfollowing the hashtag (own topic list).
class ViewModelE(@JvmField val listState: LazyListState, private val container: AppContainer) : ViewModel() {
    private val database get() = container.database

    @JvmField
    val topic = mutableStateOf("")

    @JvmField
    val page = mutableStateOf<List<PostRecord>>(emptyList())

    @JvmField
    val isFollowed = mutableStateOf(false)

    fun open(hashtag: String) {
        topic.value = hashtag
        page.value = emptyList()
        viewModelScope.launch(Dispatchers.IO) {
            val followed = database.accountDao().pubkey?.let { hashtag in database.topicDao().getMyTopics(it) } ?: false
            withContext(Dispatchers.Main) { isFollowed.value = followed }
            // The stored posts show at once; the read relays are asked for the hashtag's posts, which show after the wait.
            showThenSync({
                show(hashtag)
                true
            }) { container.feedSyncer.fetchFeedEvents(ViewModelA.PAGE_SIZE, (System.currentTimeMillis() / 1000).toULong(), FeedKind.Hashtag(hashtag)) }
        }
    }

    // Shows the stored posts of the hashtag again.
    fun refresh() {
        val hashtag = topic.value
        viewModelScope.launch(Dispatchers.IO) { show(hashtag) }
    }

    private suspend fun show(hashtag: String) {
        val posts = database.rootPostDao().getHashtagRootPosts(hashtag, Long.MAX_VALUE, ViewModelA.PAGE_SIZE)
        withContext(Dispatchers.Main) { if (topic.value == hashtag) page.value = posts }
    }

    fun follow(follow: Boolean) {
        val hashtag = topic.value
        viewModelScope.launch(Dispatchers.IO) {
            val me = database.accountDao().pubkey ?: return@launch
            val dao = database.topicDao()
            val topics = dao.getMyTopics(me).toMutableSet()
            if (follow) topics.add(hashtag) else topics.remove(hashtag)
            // The new list replaces the rows older than it, so it is newer than the stored one.
            val createdAt = maxOf(System.currentTimeMillis() / 1000, dao.getNewestCreatedAt(me) + 1)
            val tags = JSONArray()
            topics.forEach { tags.put(JSONArray().put("t").put(it)) }
            container.publish(10015, tags, "", createdAt)
            TopicListUpserter(TopicBatch(me, topics, createdAt), Repository(database)).upsert()
            withContext(Dispatchers.Main) { isFollowed.value = follow }
        }
    }
}

// The thread: its root post and the replies shown, each at its level; a reply's own replies load on demand.
class ViewModelF(@JvmField val listState: LazyListState, private val posts: PostDao, private val feedSyncer: () -> FeedSyncer) : ViewModel() {
    @JvmField
    val root = mutableStateOf<PostRecord?>(null)

    @JvmField
    val replies = mutableStateOf<List<LeveledReplyUI>>(emptyList())

    fun open(id: String) {
        root.value = null
        replies.value = emptyList()
        viewModelScope.launch(Dispatchers.IO) {
            // The stored thread shows at once; a root post that isn't stored is asked from the relays and shows after the wait.
            showThenSync({
                val post = posts.getThreadPost(id)
                val shown = posts.getReplies(id).map { LeveledReplyUI(0, Reply(it, id), false, false, it.pubkey == post?.pubkey) }
                withContext(Dispatchers.Main) {
                    root.value = post
                    replies.value = shown
                }
                post == null
            }) { feedSyncer().syncEventById(NostrUtils.nip19EventFromHex(id)) }
        }
    }

    // Shows the stored root and the shown replies again, each at its level and with its replies still open.
    fun refresh() {
        val post = root.value
        val shown = replies.value
        viewModelScope.launch(Dispatchers.IO) {
            val fresh = post?.let { posts.getThreadPost(it.id) }
            val freshReplies = shown.map {
                LeveledReplyUI(it.level, Reply(posts.getThreadPost(it.reply.post.id) ?: it.reply.post, it.reply.parentId), it.isCollapsed, it.hasLoadedReplies, it.isOp)
            }
            withContext(Dispatchers.Main) {
                if (root.value == post) {
                    root.value = fresh
                    replies.value = freshReplies
                }
            }
        }
    }

    // Shows the replies of a shown reply right under it, one level deeper.
    fun showReplies(parent: LeveledReplyUI) {
        val parentId = parent.reply.post.id
        viewModelScope.launch(Dispatchers.IO) {
            val children = posts.getReplies(parentId)
                .map { LeveledReplyUI(parent.level + 1, Reply(it, parentId), false, false, it.pubkey == root.value?.pubkey) }
            withContext(Dispatchers.Main) {
                val list = replies.value.toMutableList()
                val index = list.indexOf(parent)
                list[index] = LeveledReplyUI(parent.level, parent.reply, false, true, parent.isOp)
                list.addAll(index + 1, children)
                replies.value = list
            }
        }
    }
}

class ViewModelG(@JvmField val listState: LazyListState) : ViewModel()

class ViewModelH : ViewModel()

class ViewModelI : ViewModel()

class ViewModelJ : ViewModel()

class ViewModelK : ViewModel()

class ViewModelL : ViewModel()

class ViewModelM : ViewModel()
