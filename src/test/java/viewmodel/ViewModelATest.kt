/*
 * A Robolectric test builds ViewModelA over an in-memory Room database holding 36 root posts by
 * one account and checks its paged home feed: refresh loads the newest page, append adds the older
 * rest. settle lets queued main-looper work finish between steps.
 */
package viewmodel

import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.room.Room
import app.data.RoomTransactions
import app.data.dao.SuspendDispatch
import app.data.record.AccountRecord
import com.dluvian.voyage.data.room.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewModelATest {
    /**
     * Main-thread queries are allowed because the posts are inserted directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Polls every 20 ms, idling the main looper each time, until isRefreshing is false or 10
     * seconds pass; a timeout does not fail by itself, the asserts after it do.
     */
    private fun settle(vm: ViewModelA) {
        val end = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (vm.isRefreshing.value && System.currentTimeMillis() < end)
    }

    @Test
    fun homeFeedShowsOnePageNewestFirstAndAppendsTheOlderPostsUntilTheLastOnesTime() {
        val me = "1".repeat(64)
        runBlocking { RoomTransactions.execute(db, SuspendDispatch(db.accountDao(), 0, AccountRecord(me, null))) }
        for (at in 1L..36L) db.rootPostDao().insertPost("p$at", me, null, null, "post $at", at, "ws://relay", null, null, null, emptyList())
        val vm = ViewModelA(LazyListState(), db.rootPostDao()) { error("no sync here") }
        vm.refresh()
        settle(vm)
        // 36 posts give a first page of 35, post 36 down to post 2; append then adds post 1.
        assertEquals((36 downTo 2).map { "post $it" }, vm.page.value.map { it.content })
        vm.append()
        settle(vm)
        assertEquals((36 downTo 1).map { "post $it" }, vm.page.value.map { it.content })
    }
}
