package viewmodel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import app.data.dao.DatabaseHolder
import app.data.model.PostRecord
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

// The lists view (ComposeUtils.VmSnackbarContent): the own account's followed profiles, followed topics and relays.
class ActionViewModel(private val database: RoomDatabase) : ViewModel() {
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

class ViewModelB : ViewModel() {
    @JvmField
    val query = mutableStateOf("")
}

class ViewModelC : ViewModel()

class ViewModelD : ViewModel()

class ViewModelE(@JvmField val listState: LazyListState) : ViewModel()

class ViewModelF(@JvmField val listState: LazyListState) : ViewModel()

class ViewModelG(@JvmField val listState: LazyListState) : ViewModel()

class ViewModelH : ViewModel()

class ViewModelI : ViewModel()

class ViewModelJ : ViewModel()

class ViewModelK : ViewModel()

class ViewModelL : ViewModel()

class ViewModelM : ViewModel()
