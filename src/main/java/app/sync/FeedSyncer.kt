/*
 * Builds Nostr relay subscriptions for feeds, single events and profile metadata, and passes each
 * relay's filter list to the FeedListener. For a feed, fetchFeedEvents first gets a since bound
 * from computeCutoff, which reads locally stored root post timestamps. It then builds per-relay
 * filters through FeedFilters, or, for hashtags, builds them directly for each read relay.
 * startSync records targets and a timestamp on a background coroutine, and an atomic flag lets
 * only one such run be active at a time.
 */
package app.sync

import app.data.access.TopicDao
import app.data.dao.PostDao
import app.feed.FeedKind
import app.profile2.CacheHolder
import app.profile2.RelayLists
import app.profile2.FriendSource
import app.util.NostrUtils
import app.wallet.KeyProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rust.nostr.protocol.Filter
import rust.nostr.protocol.Kind
import rust.nostr.protocol.KindEnum
import rust.nostr.protocol.Nip19Event
import rust.nostr.protocol.Nip19Profile
import rust.nostr.protocol.Timestamp

class FeedSyncer(
    friendsProvider: FriendSource,
    private val listener: FeedListener,
    private val myTopicProvider: TopicDao,
    private val relayLists: RelayLists,
    private val cacheHolder: CacheHolder,
    private val keyProvider: KeyProvider,
    private val feedConfig: FeedConfig,
    private val rootPostDao: PostDao,
) {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val feedFilters = FeedFilters(scope, relayLists, friendsProvider, myTopicProvider)

    /**
     * A LinkedHashSet keeps insertion order and drops duplicate targets.
     */
    private val syncedTargets = LinkedHashSet<String>()
    private var lastSyncTime: Long = System.currentTimeMillis()
    private val isSyncing = AtomicBoolean(false)


    /**
     * Loads up to 1.5 times the limit of local timestamps at or before until. For limit 20, that
     * means 30 timestamps. If 30 are present spanning 1000 to 5000 seconds, the difference is
     * 4000, so max is chosen and 5001 is returned.
     */
    suspend fun computeCutoff(limit: Int, until: ULong, kind: FeedKind): ULong {
        // Integer truncation rounds down, so limit 5 gives 7.
        val fetchLimit = (limit * 1.5).toInt()
        val candidateTimestamps = when (kind) {
            FeedKind.Home -> rootPostDao.getHomeRootPostCreatedAtsAtOrBefore(until.toLong(), fetchLimit)
            is FeedKind.Author -> rootPostDao.getAuthorRootPostCreatedAtsAtOrBefore(until.toLong(), kind.key, fetchLimit)
            is FeedKind.Hashtag -> rootPostDao.getHashtagRootPostCreatedAtsAtOrBefore(until.toLong(), kind.key, fetchLimit)
        }
        // Too few local posts: no lower bound
        val tooFewPosts = candidateTimestamps.size < fetchLimit
        if (tooFewPosts) return 1uL
        val min = candidateTimestamps.min()
        val max = candidateTimestamps.max()

        val diff = max - min
        // Posts within four hours of each other start after the newest one, otherwise after the oldest
        val cutoffSeconds = if (diff <= 14400L) max else min
        // Adding one second moves the bound just past the chosen timestamp.
        return (cutoffSeconds + 1).toULong()
    }

    /**
     * Distinct keeps the first occurrence, so the own key always survives and topics come before
     * friends. Anything past 750 entries is dropped.
     */
    fun collectHomeTargets(): List<String> {
        val myPubkey = keyProvider.publicKey
        val targets = mutableListOf(myPubkey)
        val myTopics = myTopicProvider.getMyTopics(myPubkey)
        targets.addAll(myTopics)
        val friends = NostrUtils.takeAtMost(Int.MAX_VALUE, cacheHolder.friendState.friendsList.value)
        targets.addAll(friends)
        return targets.distinct().take(750)
    }

    suspend fun fetchFeedEvents(
        limit: Int,
        until: ULong,
        kind: FeedKind,
    ) {
        // Relays are asked for four times the page limit, so limit 10 requests 40.
        val requestLimit = (limit * 4).toULong()
        val filtersByRelay: Map<String, List<Filter>> = when (kind) {
            is FeedKind.Home -> {
                val since = computeCutoff(limit, until, kind)
                // The own key and the friends are asked as authors, the followed topics as hashtags.
                val myTopics = myTopicProvider.getMyTopics(keyProvider.publicKey).toSet()
                // Only targets left after the 750 cap are requested, and a target that matches a
                // topic string is treated as a hashtag.
                val (hashtags, authors) = collectHomeTargets().partition { it in myTopics }
                feedFilters.homeFilters(authors, hashtags, until, since, requestLimit)
            }

            is FeedKind.Hashtag -> {
                val topic = kind.key
                val since = computeCutoff(limit, until, kind)
                // For example, limit 10 gives 25 and limit 0 gives 0.
                val hashtagLimit = (limit * 2.5).toULong()
                // An empty map means no subscriptions when the topic is blank, the limit rounds to
                // zero, or the cutoff is not earlier than until.
                if (hashtagLimit > 0uL && topic.isNotBlank() && since < until) {
                    val result = mutableMapOf<String, MutableList<Filter>>()
                    val filters = mutableListOf(
                        Filter()
                            .kinds(NostrUtils.postKinds)
                            .hashtag(topic)
                            .since(Timestamp.fromSecs(since.toLong()))
                            .until(Timestamp.fromSecs(until.toLong()))
                            .limit(hashtagLimit.toLong())
                    )
                    for (relay in relayLists.readRelays()) {
                        NostrUtils.addFilters(result, relay, filters)
                    }
                    result
                } else {
                    emptyMap()
                }
            }

            is FeedKind.Author -> {
                val pubkey = kind.key
                val since = computeCutoff(limit, until, kind)
                feedFilters.authorFilters(pubkey, until, since, requestLimit)
            }
        }
        // Each relay gets one subscribe call with all of its filters.
        for ((relay, filters) in filtersByRelay) {
            listener.subscribe(relay, filters)
        }
    }

    /**
     * Asks each relay chosen for the reference for at most one post with that exact id.
     */
    suspend fun syncEventById(eventRef: Nip19Event) {
        val filters = listOf(
            Filter()
                .kinds(NostrUtils.postKinds)
                .id(eventRef.eventId())
                .limit(1L)
        )
        val relays = relayLists.relaysForEvent(eventRef, true, true)
        for (relay in relays) {
            listener.subscribe(relay, filters)
        }
    }

    /**
     * Requests only the newest metadata event for the key, up to the current time.
     */
    suspend fun syncProfileMetadata(profile: Nip19Profile) {
        val filters = listOf(
            Filter()
                .kind(Kind.fromEnum(KindEnum.METADATA))
                .author(profile.publicKey())
                .until(Timestamp.now())
                .limit(1L)
        )
        val relays = relayLists.relaysForProfile(profile, true, false)
        for (relay in relays) {
            listener.subscribe(relay, filters)
        }
    }

    fun startSync(targets: List<String>, fullyCatchup: Boolean) {
        // Empty input returns before the flag is touched.
        if (targets.isEmpty()) return
        // Only one sync at a time
        if (!isSyncing.compareAndSet(false, true)) return
        // invokeOnCompletion clears the flag whether the coroutine finishes, fails or is
        // cancelled, so later calls are not blocked.
        scope.launch(Dispatchers.Default) {
            syncedTargets.addAll(targets)
            lastSyncTime = System.currentTimeMillis()
        }.invokeOnCompletion { isSyncing.set(false) }
    }
}
