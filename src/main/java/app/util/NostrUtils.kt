/*
 * Helpers for relay queries: the kinds counted as posts, filters grouped by relay URL, and a list
 * cut to size.
 */
package app.util

import rust.nostr.protocol.Filter
import rust.nostr.protocol.Kind
import rust.nostr.protocol.KindEnum

object NostrUtils {
    /** Text notes and reposts. */
    val postKinds: List<Kind> = listOf(Kind.fromEnum(KindEnum.TEXT_NOTE), Kind.fromEnum(KindEnum(6)))

    fun addFilters(map: MutableMap<String, MutableList<Filter>>, relay: String, filters: List<Filter>) {
        // Repeated calls for one relay append to its list.
        map.getOrPut(relay) { mutableListOf() }.addAll(filters)
    }

    fun takeAtMost(n: Int, items: List<String>): List<String> = items.take(n)
}
