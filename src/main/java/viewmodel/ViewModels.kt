package viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.DatabaseHolder
import app.data.model.PostRecord
import com.dluvian.voyage.data.room.AppDatabase
import eventprocessor.Repository
import eventprocessor.TopicBatch
import eventprocessor.TopicListUpserter
import navigation.ProfileScreen
import navigation.Screen
import navigation.TopicScreen
import rust.nostr.protocol.Nip19Profile
import rust.nostr.protocol.PublicKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The view models that the MainActivity content builds (v/p0_2.kt case 12).
// The home feed: root posts newest first, a page at a time; the next page starts at the last post's time.
class ViewModelA(@JvmField val feedState: LazyListState, private val rootPosts: DatabaseHolder) : ViewModel() {
    @JvmField
    val isRefreshing = mutableStateOf(false)

    @JvmField
    val page = mutableStateOf<List<PostRecord>>(emptyList())

    fun refresh() = load(emptyList(), Long.MAX_VALUE)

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

class ViewModelD : ViewModel()

// The topic view: the hashtag's root posts newest first, and following or unfollowing the hashtag (own topic list).
class ViewModelE(@JvmField val listState: LazyListState, private val database: AppDatabase) : ViewModel() {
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
            val posts = database.rootPostDao().getHashtagRootPosts(hashtag, Long.MAX_VALUE, ViewModelA.PAGE_SIZE)
            val followed = database.accountDao().pubkey?.let { hashtag in database.topicDao().getMyTopics(it) } ?: false
            withContext(Dispatchers.Main) {
                page.value = posts
                isFollowed.value = followed
            }
        }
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
            TopicListUpserter(TopicBatch(me, topics, createdAt), Repository(database)).upsert()
            withContext(Dispatchers.Main) { isFollowed.value = follow }
        }
    }
}

class ViewModelF(@JvmField val listState: LazyListState) : ViewModel()

class ViewModelG(@JvmField val listState: LazyListState) : ViewModel()

class ViewModelH : ViewModel()

class ViewModelI : ViewModel()

class ViewModelJ : ViewModel()

class ViewModelK : ViewModel()

class ViewModelL : ViewModel()

class ViewModelM : ViewModel()
