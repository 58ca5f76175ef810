/*
 * Runs an in-memory relay on the loopback address: it keeps each received event, answers a REQ
 * with the stored matches newest first and then EOSE, and pushes later matching events to each
 * open subscription until CLOSE or disconnect.
 */
package standin;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a Nostr relay (NIP-01) on 127.0.0.1 over WebSocket: stores the EVENTs it receives
 * (answering OK), answers a REQ with the stored events that match its filters and then EOSE, sends
 * later matching events to open subscriptions, and drops a subscription on CLOSE.
 */
public final class LocalRelay extends WebSocketServer {
    private final Map<String, JSONObject> events = new LinkedHashMap<>();
    private final Map<WebSocket, Map<String, JSONArray>> subscriptions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile boolean stopped;

    public LocalRelay(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts the relay and waits until it listens; port 0 takes a free port. */
    public static LocalRelay open(int port) throws InterruptedException {
        LocalRelay relay = new LocalRelay(port);
        relay.start();
        if (!relay.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("relay did not start");
        return relay;
    }

    public String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        subscriptions.put(conn, new ConcurrentHashMap<>());
        if (stopped) conn.closeConnection(CloseFrame.GOING_AWAY, "relay stopped");
    }

    /**
     * Stops as WebSocketServer does, then shuts each socket still open: its shutdown closes no accepted socket, so
     * one whose close frame it never sent (one that opened while it stopped) stayed open at the client.
     */
    @Override
    public void stop(int timeout) throws InterruptedException {
        super.stop(timeout);
        stopped = true;
        for (WebSocket conn : subscriptions.keySet()) conn.closeConnection(CloseFrame.GOING_AWAY, "relay stopped");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        subscriptions.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            JSONArray msg = new JSONArray(message);
            switch (msg.getString(0)) {
                case "EVENT" -> receive(conn, msg.getJSONObject(1));
                case "REQ" -> request(conn, msg);
                case "CLOSE" -> subscriptions.get(conn).remove(msg.getString(1));
                default -> conn.send(new JSONArray().put("NOTICE").put("unknown message").toString());
            }
        } catch (JSONException e) {
            conn.send(new JSONArray().put("NOTICE").put("invalid: " + e.getMessage()).toString());
        }
    }

    /**
     * Every event is stored and answered with OK true without checking its id or signature, unlike
     * NIP-01 relays, which reject invalid events. Replaceable and ephemeral kinds are also kept
     * like any other event, where a NIP-01 relay would replace or not store them.
     */
    private void receive(WebSocket conn, JSONObject event) throws JSONException {
        String id = event.getString("id");
        synchronized (events) {
            events.put(id, event);
        }
        conn.send(new JSONArray().put("OK").put(id).put(true).put("").toString());
        for (Map.Entry<WebSocket, Map<String, JSONArray>> sub : subscriptions.entrySet()) {
            for (Map.Entry<String, JSONArray> open : sub.getValue().entrySet()) {
                if (matchesAny(open.getValue(), event)) {
                    sub.getKey().send(new JSONArray().put("EVENT").put(open.getKey()).put(event).toString());
                }
            }
        }
    }

    private void request(WebSocket conn, JSONArray msg) throws JSONException {
        String subId = msg.getString(1);
        JSONArray filters = new JSONArray();
        for (int i = 2; i < msg.length(); i++) filters.put(msg.getJSONObject(i));
        List<JSONObject> snapshot;
        synchronized (events) {
            snapshot = new ArrayList<>(events.values());
        }
        snapshot.sort((a, b) -> Long.compare(b.optLong("created_at"), a.optLong("created_at")));
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < filters.length(); i++) {
            JSONObject filter = filters.getJSONObject(i);
            int limit = filter.optInt("limit", Integer.MAX_VALUE);
            int taken = 0;
            for (JSONObject event : snapshot) {
                if (taken >= limit) break;
                if (matches(filter, event)) {
                    taken++;
                    if (!found.contains(event)) found.add(event);
                }
            }
        }
        for (JSONObject event : found) {
            conn.send(new JSONArray().put("EVENT").put(subId).put(event).toString());
        }
        conn.send(new JSONArray().put("EOSE").put(subId).toString());
        subscriptions.get(conn).put(subId, filters);
    }

    private static boolean matchesAny(JSONArray filters, JSONObject event) throws JSONException {
        for (int i = 0; i < filters.length(); i++) {
            if (matches(filters.getJSONObject(i), event)) return true;
        }
        return false;
    }

    private static boolean matches(JSONObject filter, JSONObject event) throws JSONException {
        if (filter.has("ids") && !contains(filter.getJSONArray("ids"), event.getString("id"))) return false;
        if (filter.has("authors") && !contains(filter.getJSONArray("authors"), event.getString("pubkey"))) return false;
        if (filter.has("kinds") && !contains(filter.getJSONArray("kinds"), event.getInt("kind"))) return false;
        long createdAt = event.getLong("created_at");
        if (filter.has("since") && createdAt < filter.getLong("since")) return false;
        if (filter.has("until") && createdAt > filter.getLong("until")) return false;
        for (java.util.Iterator<String> keys = filter.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.length() != 2 || key.charAt(0) != '#') continue;
            JSONArray wanted = filter.getJSONArray(key);
            JSONArray tags = event.optJSONArray("tags");
            boolean hit = false;
            for (int i = 0; tags != null && i < tags.length() && !hit; i++) {
                JSONArray tag = tags.getJSONArray(i);
                hit = tag.length() > 1 && tag.getString(0).equals(key.substring(1)) && contains(wanted, tag.getString(1));
            }
            if (!hit) return false;
        }
        return true;
    }

    private static boolean contains(JSONArray values, Object value) throws JSONException {
        for (int i = 0; i < values.length(); i++) {
            if (values.get(i).toString().equals(value.toString())) return true;
        }
        return false;
    }
}
