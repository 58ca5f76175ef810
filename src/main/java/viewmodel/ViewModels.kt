package viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.dao.DatabaseHolder
import app.data.model.PostRecord
import app.feed.FeedKind
import app.account.LeveledReplyUI
import app.account.Reply
import app.sync.FeedSyncer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The view models that the MainActivity content builds (v/p0_2.kt case 12).
// The home feed: root posts newest first, a page at a time; the next page starts at the last post's time.
class ViewModelA(@JvmField val feedState: LazyListState, private val rootPosts: DatabaseHolder, private val feedSyncer: () -> FeedSyncer) : ViewModel() {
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
                feedSyncer().fetchTopicEvents(PAGE_SIZE, (System.currentTimeMillis() / 1000).toULong(), FeedKind.Home)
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

class ViewModelB : ViewModel() {
    @JvmField
    val query = mutableStateOf("")
}

class ViewModelC : ViewModel()

class ViewModelD : ViewModel()

class ViewModelE(@JvmField val listState: LazyListState) : ViewModel()

// The thread: its root post and the replies shown, each at its level; a reply's own replies load on demand.
class ViewModelF(@JvmField val listState: LazyListState, private val posts: DatabaseHolder) : ViewModel() {
    @JvmField
    val root = mutableStateOf<PostRecord?>(null)

    @JvmField
    val replies = mutableStateOf<List<LeveledReplyUI>>(emptyList())

    fun open(id: String) {
        root.value = null
        replies.value = emptyList()
        viewModelScope.launch(Dispatchers.IO) {
            val post = posts.getThreadPost(id)
            val shown = posts.getReplies(id).map { LeveledReplyUI(0, Reply(it, id), false, false, it.pubkey == post?.pubkey) }
            withContext(Dispatchers.Main) {
                root.value = post
                replies.value = shown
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
