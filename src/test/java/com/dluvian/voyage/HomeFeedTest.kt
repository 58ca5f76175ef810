package com.dluvian.voyage

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.CursorQueries
import app.data.dao.SuspendDispatch
import app.data.record.AccountRecord
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.DeepLinkViewModel

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Test
    fun ownPostStoredInTheDatabaseShowsInTheHomeFeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val db = activity.appContainer.database
        try {
            runBlocking(Dispatchers.IO) {
                CursorQueries.execute(db, SuspendDispatch(db.accountDao(), 0, AccountRecord("me", null)))
                db.rootPostDao().insertPost("p1", "me", null, null, "hello feed", 100, "wss://relay", null, null, null, emptyList())
            }
            val feed = ViewModelProvider(activity)[DeepLinkViewModel::class.java].viewModels.viewModelA
            feed.refresh()
            for (i in 0 until 200) {
                if (!feed.isRefreshing.value) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(1, Screen.count(activity, "hello feed"))
            assertEquals(0, Screen.count(activity, activity.getString(2131689784)))
        } finally {
            thread { db.clearAllTables() }.join()
        }
    }
}
