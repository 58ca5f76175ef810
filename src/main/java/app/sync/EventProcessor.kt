/*
 * Parses each raw JSON event a relay delivers and stores it by kind, in the repository's database
 * or the in-memory metadata cache. onEvent blocks its thread until the suspend processing ends,
 * and any exception from parsing or storing is logged and the event dropped. Notes and reposts go
 * to the root post table, reactions become votes, and profiles, contact lists, topic lists and
 * relay lists pass through their own helpers; other kinds are ignored.
 */
package app.sync

import android.util.Log
import app.data.MetadataCache
import app.data.RoomTransactions
import app.data.dao.SuspendDispatch
import app.data.record.FullProfileRecord
import app.data.record.Nip65Record
import app.data.record.ProfileRecord
import app.data.record.VoteRecord
import app.nostr.Nip65Relay
import app.nostr.NostrUtils
import app.wallet.KeyProvider
import eventprocessor.ContactList
import eventprocessor.ContactListPruner
import eventprocessor.ContactListSaver
import eventprocessor.ContactListUpserter
import eventprocessor.Repository
import eventprocessor.TopicBatch
import eventprocessor.TopicListUpserter
import eventprocessor.VoteInserter
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import rust.nostr.protocol.Event
import rust.nostr.protocol.EventFactory

/** Stores the events the relays send: posts, votes, profiles, contact lists, topics, relay lists. */
class EventProcessor(private val repository: Repository, private val keyProvider: KeyProvider, private val metadataInMemory: MetadataCache) {
    fun onEvent(relayUrl: String, json: String) {
        try {
            // runBlocking lets this non-suspending callback wait for the database work, so the
            // caller is held for the whole write.
            runBlocking { process(relayUrl, json, EventFactory.fromJson(json)) }
        } catch (e: Exception) {
            Log.w("EventProcessor", "Dropped event from $relayUrl", e)
        }
    }

    private suspend fun process(relayUrl: String, json: String, event: Event) {
        val id = event.id().toHex()
        val pubkey = event.author().toHex()
        val createdAt = event.createdAt().asSecs()
        val content = event.content()
        val tags = event.tags().map { it.asVec() }
        val db = repository.database
        when (event.kind().asU16()) {
            // The last e tag is stored as the parent id and the first subject tag as the subject;
            // hashtags are lowercased and deduplicated, so #Nostr and #nostr yield the single
            // entry nostr.
            1 -> db.rootPostDao().insertPost(
                id, pubkey, values(tags, "e").lastOrNull(), values(tags, "subject").firstOrNull(), content,
                createdAt, relayUrl, null, null, json, NostrUtils.getHashtags(event).map { it.lowercase() }.distinct(),
            )
            // A repost has no parent or subject; its first e and p tags fill the slots after the
            // relay URL, and it carries no hashtags.
            6 -> db.rootPostDao().insertPost(
                id, pubkey, null, null, content, createdAt, relayUrl,
                values(tags, "e").firstOrNull(), values(tags, "p").firstOrNull(), json, emptyList(),
            )
            // Reactions without an e tag are skipped; the vote's flag is false only when the
            // content is exactly "-".
            7 -> values(tags, "e").lastOrNull()?.let { postId ->
                VoteInserter(repository, emptyList(), listOf(VoteRecord(id, postId, pubkey, content != "-", createdAt))).insert()
            }
            0 -> {
                // Content that is not a JSON object throws here, so onEvent drops the event;
                // missing keys read as empty strings through optString.
                val metadata = JSONObject(content)
                val name = metadata.optString("name")
                RoomTransactions.execute(db.profileDao().db, SuspendDispatch(db.profileDao(), 4, listOf(ProfileRecord(pubkey, name, createdAt))))
                // One's own metadata is kept whole for its editor; the others' in memory.
                val field = { key: String -> metadata.optString(key) }
                val full = FullProfileRecord(pubkey, name, createdAt,
                    field("about"), field("picture"), field("lud06"), field("lud16"), field("nip05"), field("display_name"), field("website"), field("banner"))
                if (pubkey == keyProvider.publicKey) db.contactListDao().insertFullProfile(full) else metadataInMemory.put(full)
            }
            3 -> {
                val contactLists = listOf(ContactList(pubkey, values(tags, "p").distinct(), createdAt))
                // One's own list is saved and then pruned, in that order; other authors' lists are
                // upserted.
                if (pubkey == keyProvider.publicKey) {
                    ContactListSaver(repository, contactLists).save()
                    ContactListPruner(repository, contactLists).prune()
                } else {
                    ContactListUpserter(contactLists, repository).upsert()
                }
            }
            // Topic lists of other authors are ignored.
            10015 -> if (pubkey == keyProvider.publicKey) {
                TopicListUpserter(TopicBatch(pubkey, values(tags, "t").map { it.lowercase() }.distinct(), createdAt), repository).upsert()
            }
            10002 -> {
                val nip65s = NostrUtils.getNip65Relays(event).map { Nip65Record(pubkey, createdAt, it as Nip65Relay) }
                RoomTransactions.execute(db.nip65Dao().database, SuspendDispatch(db.nip65Dao(), 3, nip65s))
            }
        }
    }

    /**
     * Gives the second element of each tag whose first element equals name, skipping tags shorter
     * than two: [["e","x"],["e"],["p","y"]] with "e" gives ["x"].
     */
    private fun values(tags: List<List<String>>, name: String): List<String> =
        tags.filter { it.size > 1 && it[0] == name }.map { it[1] }
}
