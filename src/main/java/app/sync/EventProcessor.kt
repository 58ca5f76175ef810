package app.sync

import android.util.Log
import app.data.CursorQueries
import app.data.dao.SuspendDispatch
import app.data.record.Nip65Record
import app.data.record.ProfileRecord
import app.data.record.VoteRecord
import app.nostr.Nip65Relay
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
import org.json.JSONArray
import org.json.JSONObject

/** Stores the events the relays send: posts, votes, profiles, contact lists, topics, relay lists. */
class EventProcessor(private val repository: Repository, private val keyProvider: KeyProvider) {
    fun onEvent(relayUrl: String, json: String) {
        try {
            runBlocking { process(relayUrl, json, JSONObject(json)) }
        } catch (e: Exception) {
            Log.w("EventProcessor", "Dropped event from $relayUrl", e)
        }
    }

    private suspend fun process(relayUrl: String, json: String, event: JSONObject) {
        val id = event.getString("id")
        val pubkey = event.getString("pubkey")
        val createdAt = event.getLong("created_at")
        val content = event.getString("content")
        val tags = event.getJSONArray("tags")
        val db = repository.database
        when (event.getInt("kind")) {
            1 -> db.rootPostDao().insertPost(
                id, pubkey, values(tags, "e").lastOrNull(), values(tags, "subject").firstOrNull(), content,
                createdAt, relayUrl, null, null, json, values(tags, "t").map { it.lowercase() }.distinct(),
            )
            6 -> db.rootPostDao().insertPost(
                id, pubkey, null, null, content, createdAt, relayUrl,
                values(tags, "e").firstOrNull(), values(tags, "p").firstOrNull(), json, emptyList(),
            )
            7 -> values(tags, "e").lastOrNull()?.let { postId ->
                VoteInserter(repository, emptyList(), listOf(VoteRecord(id, postId, pubkey, content != "-", createdAt))).insert()
            }
            0 -> {
                val name = JSONObject(content).optString("name")
                CursorQueries.execute(db.profileDao().db, SuspendDispatch(db.profileDao(), 4, listOf(ProfileRecord(pubkey, name, createdAt))))
            }
            3 -> {
                val contactLists = listOf(ContactList(pubkey, values(tags, "p").distinct(), createdAt))
                if (pubkey == keyProvider.publicKey) {
                    ContactListSaver(repository, contactLists).save()
                    ContactListPruner(repository, contactLists).prune()
                } else {
                    ContactListUpserter(contactLists, repository).upsert()
                }
            }
            10015 -> if (pubkey == keyProvider.publicKey) {
                TopicListUpserter(TopicBatch(pubkey, values(tags, "t").map { it.lowercase() }.distinct(), createdAt), repository).upsert()
            }
            10002 -> {
                val nip65s = relayTags(tags).map { (url, marker) ->
                    Nip65Record(pubkey, createdAt, Nip65Relay(marker != "write", marker != "read", url))
                }
                CursorQueries.execute(db.nip65Dao().database, SuspendDispatch(db.nip65Dao(), 3, nip65s))
            }
        }
    }

    private fun values(tags: JSONArray, name: String): List<String> = (0 until tags.length())
        .map { tags.getJSONArray(it) }
        .filter { it.length() > 1 && it.getString(0) == name }
        .map { it.getString(1) }

    private fun relayTags(tags: JSONArray): List<Pair<String, String?>> = (0 until tags.length())
        .map { tags.getJSONArray(it) }
        .filter { it.length() > 1 && it.getString(0) == "r" }
        .map { it.getString(1) to (if (it.length() > 2) it.getString(2) else null) }
}
