/*
 * Builds the app's shared services. Most of them are lazy properties, so each is constructed on
 * first read and then reused, and Kotlin's default lazy is synchronized, so concurrent first reads
 * still produce one instance. The services chain through the Room database and the key store.
 * Reading feedSyncer or voteSender pulls in nostrService, whose event processor wraps a Repository
 * of the database, so a first read of any of these opens that chain. metadataInMemory is created
 * eagerly with the container and is handed to the event processor.
 */
package app

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.room.Room
import app.data.MetadataCache
import app.nostr.NostrService
import app.profile2.RelayLists
import app.sync.EventProcessor
import app.sync.FeedConfig
import app.sync.FeedSyncer
import app.profile2.CacheHolder
import app.profile2.FriendSelector
import app.profile2.FriendSource
import app.sync.StatusTracker
import app.vote.VoteSender
import app.wallet.MnemonicKeyStore
import app.data.dao.AccountStore
import auth.AccountLauncher
import eventprocessor.Repository
import com.dluvian.voyage.data.room.AppDatabase

// What the app makes once and shares: held by MainActivity.
class AppContainer(@JvmField val context: Context) {
    /**
     * Created eagerly, so the holder object stays the same while its launcher field changes.
     */
    @JvmField
    val launcherHolder = LauncherHolder()

    /**
     * The file name app.db picks the database file, so changing it points Room at a different,
     * empty file.
     */
    val database: AppDatabase by lazy { Room.databaseBuilder(context, AppDatabase::class.java, "app.db").build() }

    val keyStore: MnemonicKeyStore by lazy { MnemonicKeyStore(context) }

    /**
     * Reading this forces both the lazy key store and the lazy database.
     */
    val accountLauncher: AccountLauncher by lazy { AccountLauncher(keyStore, AccountStore(database)) }

    // The metadata of other profiles, kept in memory.
    val metadataInMemory = MetadataCache()

    /**
     * Events go to onEvent through a reference bound to one EventProcessor instance, built with a
     * Repository of the same database, the key store and metadataInMemory.
     */
    val nostrService: NostrService by lazy { NostrService(StatusTracker(), EventProcessor(Repository(database), keyStore, metadataInMemory)::onEvent) }

    /**
     * One RelayLists and one FriendSource are created here and shared by the selector, the cache
     * holder and the syncer.
     */
    val feedSyncer: FeedSyncer by lazy {
        val relayLists = RelayLists(database, keyStore)
        val selector = FriendSelector(database.contactListDao(), relayLists)
        val friends = FriendSource(selector.friendsState)
        FeedSyncer(friends, nostrService, database.topicDao(), relayLists, CacheHolder(friends), keyStore, FeedConfig(), database.rootPostDao())
    }

    /**
     * This builds its own RelayLists and Repository, separate from those inside feedSyncer, over
     * the same database and key store.
     */
    val voteSender: VoteSender by lazy { VoteSender(keyStore, RelayLists(database, keyStore), nostrService, Repository(database)) }
}

// The activity-result launcher of the current composition (set by MainActivity's content).
class LauncherHolder {
    /**
     * Null until the composition sets it, so readers must handle it being absent.
     */
    @JvmField
    var launcher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null
}
