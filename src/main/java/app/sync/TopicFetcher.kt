package app.sync

import app.profile2.FriendCache
import app.profile2.FriendSelector
import app.profile2.FriendSource
import app.util.NostrUtils
import kotlinx.coroutines.CoroutineScope
import rust.nostr.protocol.Filter
import rust.nostr.protocol.PublicKey
import rust.nostr.protocol.Timestamp

/** Relay filters for the home feed (friends' posts) and an author's feed, for each read relay. */
class TopicFetcher(
    private val scope: CoroutineScope,
    private val friendCache: FriendCache,
    private val friendSource: FriendSource,
    private val friendSelector: FriendSelector,
) {
    fun homeFilters(until: ULong, since: ULong, limit: ULong): Map<String, List<Filter>> {
        val friends = NostrUtils.takeAtMost(750, friendSource.friendsList.value)
        if (friends.isEmpty()) return emptyMap()
        return perReadRelay(friends.fold(postFilter(until, since, limit)) { filter, friend -> filter.author(PublicKey.fromHex(friend)) })
    }

    fun authorFilters(pubkey: String, until: ULong, since: ULong, limit: ULong): Map<String, List<Filter>> =
        perReadRelay(postFilter(until, since, limit).author(PublicKey.fromHex(pubkey)))

    private fun postFilter(until: ULong, since: ULong, limit: ULong): Filter =
        Filter().kinds(NostrUtils.postKinds)
            .since(Timestamp.fromSecs(since.toLong()))
            .until(Timestamp.fromSecs(until.toLong()))
            .limit(limit.toLong())

    private fun perReadRelay(filter: Filter): Map<String, List<Filter>> {
        val result = mutableMapOf<String, MutableList<Filter>>()
        for (relay in friendCache.readRelays()) NostrUtils.addFilters(result, relay, listOf(filter))
        return result
    }
}
