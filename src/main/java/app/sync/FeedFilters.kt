/*
 * Builds Nostr subscription filters for post kinds inside a since/until window, capped by a limit,
 * and maps every read relay to the same filter list. Both public builders start from postFilter,
 * add their authors or hashtags, and hand the list to perReadRelay. The scope, friend source and
 * topic DAO are held as constructor properties; the methods shown here read only relayLists.
 */
package app.sync

import app.data.access.TopicDao
import app.profile2.RelayLists
import app.profile2.FriendSource
import app.util.NostrUtils
import kotlinx.coroutines.CoroutineScope
import rust.nostr.protocol.Filter
import rust.nostr.protocol.PublicKey
import rust.nostr.protocol.Timestamp

/** Relay filters for the home feed (own, friends' and followed topics' posts) and an author's feed, for each read relay. */
class FeedFilters(
    private val scope: CoroutineScope,
    private val relayLists: RelayLists,
    private val friendSource: FriendSource,
    private val topicProvider: TopicDao,
) {
    /**
     * The author filter is always present: with no authors it is the plain post filter. The
     * hashtag filter is dropped by listOfNotNull when hashtags is empty. For example, authors [a,
     * b] and no hashtags give each relay one filter naming both authors.
     */
    fun homeFilters(authors: List<String>, hashtags: List<String>, until: ULong, since: ULong, limit: ULong): Map<String, List<Filter>> =
        perReadRelay(listOfNotNull(
            authors.fold(postFilter(until, since, limit)) { filter, author -> filter.author(PublicKey.fromHex(author)) },
            hashtags.takeIf { it.isNotEmpty() }?.fold(postFilter(until, since, limit)) { filter, topic -> filter.hashtag(topic) },
        ))

    fun authorFilters(pubkey: String, until: ULong, since: ULong, limit: ULong): Map<String, List<Filter>> =
        perReadRelay(listOf(postFilter(until, since, limit).author(PublicKey.fromHex(pubkey))))

    /**
     * Each ULong bound is converted with toLong before it becomes a Timestamp or limit.
     */
    private fun postFilter(until: ULong, since: ULong, limit: ULong): Filter =
        Filter().kinds(NostrUtils.postKinds)
            .since(Timestamp.fromSecs(since.toLong()))
            .until(Timestamp.fromSecs(until.toLong()))
            .limit(limit.toLong())

    /**
     * Every read relay receives the identical filter list. With no read relays the map is empty.
     */
    private fun perReadRelay(filters: List<Filter>): Map<String, List<Filter>> {
        val result = mutableMapOf<String, MutableList<Filter>>()
        for (relay in relayLists.readRelays()) NostrUtils.addFilters(result, relay, filters)
        return result
    }
}
