/*
 * Keeps the relay screen's state in Compose state and changes it through onUpdate. Edit events
 * only replace the in-memory list. LoadRelays and SaveRelays hand database and network work to
 * refresh, which runs it on the IO dispatcher and keeps isRefreshing true meanwhile. load fills
 * both lists from the nip65 table and connects the own relays; save turns the edited list into a
 * signed kind 10002 event, publishes it and stores it.
 */
package app.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ConnectionState
import app.data.RoomTransactions
import app.data.dao.SuspendDispatch
import app.data.record.Nip65Record
import app.nostr.Nip65Relay
import app.nostr.NostrService
import app.ui.UIEvent
import app.wallet.MnemonicKeyStore
import com.dluvian.voyage.data.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import rust.nostr.protocol.UnsignedEvent

// The relays view: the own relay list (nip65) being edited, relays to suggest, the pool's connection states.
class RelaysViewModel(
    private val keyStore: MnemonicKeyStore,
    private val database: AppDatabase,
    private val service: NostrService,
) : ViewModel() {
    @JvmField
    val isRefreshing = mutableStateOf(false)

    @JvmField
    val myRelays = mutableStateOf<List<Nip65Relay>>(emptyList())

    // The relays in most of the other stored relay lists.
    @JvmField
    val popularRelays = mutableStateOf<List<String>>(emptyList())

    /**
     * derivedStateOf recomputes when the state it reads changes. With no tracker the map is empty,
     * and toMap gives the UI its own copy.
     */
    @JvmField
    val connectionStatuses: State<Map<String, ConnectionState>> = derivedStateOf { service.tracker?.statuses.orEmpty().toMap() }

    @JvmField
    val addIsEnabled: State<Boolean> = derivedStateOf { myRelays.value.size < MAX_RELAYS }

    /**
     * Each edit assigns a new list to myRelays instead of changing the old one, so readers of the
     * state see the change. AddRelay ignores a URL that is already present and adds new relays as
     * both read and write.
     */
    val onUpdate: (Any?) -> Unit = { event ->
        val relays = myRelays.value
        when (event) {
            UIEvent.LoadRelays -> load()
            is UIEvent.AddRelay -> if (relays.none { it.url == event.relayUrl }) myRelays.value = relays + Nip65Relay(true, true, event.relayUrl)
            is UIEvent.RemoveRelay -> myRelays.value = relays.filter { it.url != event.relayUrl }
            is UIEvent.ChangeRelayType -> myRelays.value = relays.map {
                // Only the matching URL changes, and isRead picks which flag flips. For example, a
                // read-and-write relay toggled with isRead true becomes write-only.
                if (it.url != event.relayUrl) it
                else if (event.isRead) Nip65Relay(!it.isRead, it.isWrite, it.url) else Nip65Relay(it.isRead, !it.isWrite, it.url)
            }
            UIEvent.SaveRelays -> save()
        }
    }

    private fun load() = refresh {
        val me = keyStore.publicKey
        val own = database.query("SELECT url, isRead, isWrite FROM nip65 WHERE pubkey = ?", arrayOf(me)).use { c ->
            List(c.count) { c.moveToPosition(it); Nip65Relay(c.getInt(1) != 0, c.getInt(2) != 0, c.getString(0)) }
        }
        // Other pubkeys' rows are grouped by URL and ranked by how many lists name each one,
        // giving at most MAX_RELAYS URLs; a URL in 7 lists comes before one in 3.
        val popular = database.query(
            "SELECT url FROM nip65 WHERE pubkey != ? GROUP BY url ORDER BY COUNT(*) DESC LIMIT ?", arrayOf(me, MAX_RELAYS),
        ).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
        for (relay in own) service.connect(relay.url)
        withContext(Dispatchers.Main) {
            myRelays.value = own
            popularRelays.value = popular
        }
    }

    // Publishes the list as a relay list event (NIP-65) to its relays, which the pool connects to, and stores it.
    private fun save() = refresh {
        val relays = withContext(Dispatchers.Main) { myRelays.value }
        val tags = JSONArray()
        for (relay in relays) {
            val tag = JSONArray().put("r").put(relay.url)
            // A read-and-write relay gets a bare r tag. A write-only relay gets the write marker
            // and a read-only relay the read marker; a relay with neither flag also gets write.
            if (!relay.isRead) tag.put("write") else if (!relay.isWrite) tag.put("read")
            tags.put(tag)
        }
        val unsigned = JSONObject().put("pubkey", keyStore.publicKey).put("created_at", System.currentTimeMillis() / 1000)
            .put("kind", 10002).put("tags", tags).put("content", "")
        val signed = UnsignedEvent.fromJson(unsigned.toString()).sign(keyStore.deriveKeys())
        service.publish(relays.map { it.url }, signed.asJson())
        val records = relays.map { Nip65Record(keyStore.publicKey, signed.createdAt().asSecs(), it) }
        RoomTransactions.execute(database.nip65Dao().database, SuspendDispatch(database.nip65Dao(), 3, records))
    }

    private fun refresh(block: suspend () -> Unit) {
        // isRefreshing is set before the coroutine starts, and the finally block clears it on the
        // main dispatcher even when block throws.
        isRefreshing.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } finally {
                withContext(Dispatchers.Main) { isRefreshing.value = false }
            }
        }
    }

    companion object {
        const val MAX_RELAYS = 50
    }
}
