/*
 * A single-method callback that receives a relay string and the filters to subscribe it with.
 */
package app.sync

import rust.nostr.protocol.Filter

fun interface FeedListener {
    fun subscribe(relay: String, filters: List<Filter>)
}
