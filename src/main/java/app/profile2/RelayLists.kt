package app.profile2

import androidx.room.RoomDatabase
import app.wallet.KeyProvider
import rust.nostr.protocol.Nip19Event
import rust.nostr.protocol.Nip19Profile

/**
 * Relays from the relay lists (table nip65): the own read and write relays are the app's relay setting;
 * nevent and nprofile hints add theirs.
 */
class RelayLists(private val database: RoomDatabase, private val keyProvider: KeyProvider) {
    fun readRelays(): List<String> =
        strings("SELECT url FROM nip65 WHERE pubkey = ? AND isRead = 1", keyProvider.publicKey)

    fun writeRelays(): List<String> =
        strings("SELECT url FROM nip65 WHERE pubkey = ? AND isWrite = 1", keyProvider.publicKey)

    fun relaysForEvent(event: Nip19Event, withReadRelays: Boolean, withHints: Boolean): List<String> =
        relays(event.relays(), withReadRelays, withHints)

    fun relaysForProfile(profile: Nip19Profile, withReadRelays: Boolean, withHints: Boolean): List<String> =
        relays(profile.relays(), withReadRelays, withHints)

    /** Puts the pubkeys whose relay list is known first. */
    fun comparator(): Comparator<Any?> =
        MembershipComparator(strings("SELECT DISTINCT pubkey FROM nip65").toSet(), 2)

    private fun relays(hints: List<String>, withReadRelays: Boolean, withHints: Boolean): List<String> =
        ((if (withHints) hints else emptyList()) + (if (withReadRelays) readRelays() else emptyList())).distinct()

    private fun strings(sql: String, vararg args: String): List<String> =
        database.query(sql, args).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }
}
