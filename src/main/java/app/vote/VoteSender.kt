/*
 * send builds a vote or an unvote as JSON, signs it with keys derived from the key store,
 * publishes it to the write relays and then updates the local vote table. An unvote looks up the
 * id of the stored own vote on the post and sends a kind 5 event that points at it; every other
 * vote event becomes a kind 7 reaction that tags the post and its author. rememberVoteSender
 * returns the sender held by the activity's app container.
 */
package app.vote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.events.Downvote
import app.events.Unvote
import app.events.VoteEvent
import app.nostr.NostrService
import app.profile2.RelayLists
import app.wallet.MnemonicKeyStore
import com.dluvian.voyage.MainActivity
import eventprocessor.Repository
import eventprocessor.VoteInserter
import app.data.record.VoteRecord
import org.json.JSONArray
import org.json.JSONObject
import rust.nostr.protocol.UnsignedEvent

/** Signs a vote (kind 7) or its deletion (kind 5) with the account's keys, sends it to the write relays and stores it. */
class VoteSender(
    private val keyStore: MnemonicKeyStore,
    private val relays: RelayLists,
    private val service: NostrService,
    private val repository: Repository,
) {
    suspend fun send(event: VoteEvent) {
        val db = repository.database
        val pubkey = keyStore.publicKey
        val tags = JSONArray()
        val kind: Int
        val content: String
        if (event is Unvote) {
            // With no stored own vote on the post, the unvote returns before anything is signed or
            // sent.
            val voteId = db.query("SELECT id FROM vote WHERE postId = ? AND pubkey = ?", arrayOf(event.postId, pubkey))
                .use { if (it.moveToFirst()) it.getString(0) else null } ?: return
            tags.put(JSONArray().put("e").put(voteId))
            kind = 5
            content = ""
        } else {
            tags.put(JSONArray().put("e").put(event.postId)).put(JSONArray().put("p").put(event.authorPubkey))
            kind = 7
            // A Downvote sends "-" and every other vote sends "+"; the stored isPositive below
            // uses the same test.
            content = if (event is Downvote) "-" else "+"
        }
        val unsigned = JSONObject().put("pubkey", pubkey).put("created_at", System.currentTimeMillis() / 1000)
            .put("kind", kind).put("tags", tags).put("content", content)
        val signed = UnsignedEvent.fromJson(unsigned.toString()).sign(keyStore.deriveKeys())
        service.publish(relays.writeRelays(), signed.asJson())
        if (event is Unvote) {
            // The local row changes only after publish returns, so if publish throws, the table
            // stays as it was.
            db.openHelper.writableDatabase.execSQL("DELETE FROM vote WHERE postId = ? AND pubkey = ?", arrayOf(event.postId, pubkey))
        } else {
            // The stored vote takes its id and createdAt from the signed event, so the local row
            // matches what was published.
            val vote = VoteRecord(signed.id().toHex(), event.postId, pubkey, event !is Downvote, signed.createdAt().asSecs())
            VoteInserter(repository, emptyList(), listOf(vote)).insert()
        }
    }
}

// The app's one vote sender; the vote events carry it to the handler of onUpdate.
@Composable
fun rememberVoteSender(onUpdate: (Any?) -> Unit): VoteSender {
    val activity = LocalContext.current as MainActivity
    // Keyed on the activity, the lookup is kept until LocalContext yields another MainActivity.
    return remember(activity) { activity.appContainer.voteSender }
}
