/*
 * Keeps one OkHttp WebSocket per relay url in a concurrent map and opens a socket the first time
 * something is sent to its url. subscribe and publish build Nostr REQ and EVENT JSON arrays and
 * send them through that map. onMessage maps the sending socket back to its url, hands EVENT
 * payloads to onEvent and answers EOSE with CLOSE. The companion functions look up or drop a
 * socket by its value in the map.
 */
package app.nostr

import android.util.Log
import app.account.Connecting
import app.sync.FeedListener
import app.sync.StatusTracker
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject
import rust.nostr.protocol.Filter

/** Relay pool: one WebSocket per relay url; sends REQ, EVENT and CLOSE, hands received events on. */
class NostrService(
    @JvmField val tracker: StatusTracker?,
    private val onEvent: (relayUrl: String, eventJson: String) -> Unit,
) : FeedListener {
    private val client = OkHttpClient()
    private val sockets = ConcurrentHashMap<String, WebSocket>()
    private val listener = RelaySocketListener(this)
    /**
     * Subscription id counter shared by all relays: the first REQ is named sub1, the next sub2,
     * and so on.
     */
    private val nextSubId = AtomicLong()

    /**
     * computeIfAbsent creates at most one socket per url. The status is set to Connecting only
     * when a new socket is made; for a url already in the map, its socket is returned and the
     * status is left unchanged.
     */
    fun connect(url: String): WebSocket = sockets.computeIfAbsent(url) {
        tracker?.statuses?.put(url, Connecting.INSTANCE)
        client.newWebSocket(Request.Builder().url(url).build(), listener)
    }

    private fun send(url: String, message: String) {
        connect(url).send(message)
    }

    override fun subscribe(relay: String, filters: List<Filter>) {
        // Builds ["REQ", "subN", filter…]; with two filters the array has four elements, and an
        // empty list sends a REQ with no filters.
        val req = JSONArray().put("REQ").put("sub" + nextSubId.incrementAndGet())
        for (filter in filters) req.put(JSONObject(filter.asJson()))
        send(relay, req.toString())
    }

    fun publish(relays: Iterable<String>, eventJson: String) {
        // The message text is built once and the same text goes to every relay; an empty relays
        // iterable sends nothing.
        val message = JSONArray().put("EVENT").put(JSONObject(eventJson)).toString()
        for (relay in relays) send(relay, message)
    }

    fun onMessage(webSocket: WebSocket, text: String) {
        // A socket no longer in the map has no url to find, so its messages are dropped before
        // they are parsed.
        val url = urlOf(this, webSocket) ?: return
        val msg = JSONArray(text)
        // Element 0 names the message type. For EVENT, the event object sits at index 2, after the
        // subscription id.
        when (msg.getString(0)) {
            "EVENT" -> onEvent(url, msg.getJSONObject(2).toString())
            // A sync asks for stored events only, so its subscription ends with them.
            "EOSE" -> webSocket.send(JSONArray().put("CLOSE").put(msg.getString(1)).toString())
            "OK" -> Log.d("NostrService", "OK($url): $text")
            else -> Log.i("NostrService", "Message($url): $text")
        }
    }

    companion object {
        @JvmStatic
        fun urlOf(service: NostrService, webSocket: WebSocket): String? =
            service.sockets.entries.firstOrNull { it.value === webSocket }?.key

        @JvmStatic
        fun removeSocket(service: NostrService, webSocket: WebSocket) {
            // Drops the map entry holding this socket, so the next send to that url opens a new
            // socket through connect.
            service.sockets.values.remove(webSocket)
        }
    }
}
