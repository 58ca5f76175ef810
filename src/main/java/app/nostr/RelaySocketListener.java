/*
 * Turns OkHttp WebSocket callbacks for relay sockets into NostrService state: an open socket is
 * marked Connected, and a closed or failed one is removed from the service and marked
 * Disconnected, both in the tracker's statuses map keyed by url. Text messages pass to the
 * service, and a closing request is answered so the close can complete.
 */
package app.nostr;

import android.util.Log;

import app.account.Connected;
import app.account.Disconnected;

import app.sync.StatusTracker;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class RelaySocketListener extends WebSocketListener {
    public final NostrService service;

    public RelaySocketListener(NostrService service) {
        this.service = service;
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        String url = NostrService.urlOf(this.service, webSocket);
        // A socket with no known url is recorded under the empty string.
        if (url == null) {
            url = "";
        }
        // The socket is removed even when no tracker is set; only logging and the status update
        // depend on the tracker.
        NostrService.removeSocket(this.service, webSocket);
        StatusTracker statusTracker = this.service.tracker;
        if (statusTracker != null) {
            Log.i("NostrService", "OnClose(" + url + "): " + reason);
            statusTracker.statuses.put(url, Disconnected.INSTANCE);
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable error, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        String url = NostrService.urlOf(this.service, webSocket);
        if (url == null) {
            url = "";
        }
        NostrService.removeSocket(this.service, webSocket);
        StatusTracker statusTracker = this.service.tracker;
        if (statusTracker != null) {
            // The response can be null when the failure came before any HTTP reply, and then
            // "null" is logged as the message.
            Log.w("NostrService", "OnFailure(" + url + "): " + (response != null ? response.message() : null), error);
            statusTracker.statuses.put(url, Disconnected.INSTANCE);
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        StatusTracker statusTracker = this.service.tracker;
        if (statusTracker != null) {
            String url = NostrService.urlOf(this.service, webSocket);
            if (url == null) {
                url = "";
            }
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "msg");
            Log.i("NostrService", "OnOpen(" + url + "): " + message);
            statusTracker.statuses.put(url, Connected.INSTANCE);
        }
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        // 1000 is the WebSocket normal-closure code; answering the peer's close lets the closing
        // handshake finish.
        webSocket.close(1000, null);
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        this.service.onMessage(webSocket, text);
    }
}
