package app.nostr;

import P3.D_2;
import P3.y_2;

import android.util.Log;

import app.account.Connected;
import app.account.Disconnected;

import app.sync.StatusTracker;

import b4.g_2;

import k3.l_2;

public final class RelaySocketListener {
    public final NostrService service;

    public RelaySocketListener(NostrService nostrService) {
        this.service = nostrService;
    }

    public final void onClose(g_2 webSocket, String reason) {
        l_2.N("webSocket", webSocket);
        NostrService nostrService = this.service;
        // The url is looked up before removeSocket runs. A socket with no known url is recorded
        // under the "" key.
        String url = NostrService.urlOf(nostrService, webSocket);
        if (url == null) {
            url = "";
        }
        // The socket is removed even when no tracker is set. Only the log line and the status
        // entry depend on the tracker.
        NostrService.removeSocket(nostrService, webSocket);
        StatusTracker statusTracker = nostrService.tracker;
        if (statusTracker != null) {
            Log.i("NostrService", "OnClose(" + url + "): " + reason);
            statusTracker.statuses.put(url, Disconnected.INSTANCE);
        }
    }

    public final void onFailure(D_2 webSocket, Throwable error, y_2 response) {
        l_2.N("webSocket", webSocket);
        NostrService nostrService = this.service;
        String url = NostrService.urlOf(nostrService, webSocket);
        if (url == null) {
            url = "";
        }
        // Same order as onClose. The response is optional here, so its message is logged only when
        // it is present.
        NostrService.removeSocket(nostrService, webSocket);
        StatusTracker statusTracker = nostrService.tracker;
        if (statusTracker != null) {
            Log.w("NostrService", "OnFailure(" + url + "): " + (response != null ? response.k : null), error);
            statusTracker.statuses.put(url, Disconnected.INSTANCE);
        }
    }

    public final void onOpen(g_2 webSocket, y_2 response) {
        l_2.N("webSocket", webSocket);
        NostrService nostrService = this.service;
        // With no tracker, nothing is logged or recorded, and the socket is left registered.
        StatusTracker statusTracker = nostrService.tracker;
        if (statusTracker != null) {
            String url = NostrService.urlOf(nostrService, webSocket);
            if (url == null) {
                url = "";
            }
            String message = response.k;
            l_2.N("msg", message);
            Log.i("NostrService", "OnOpen(" + url + "): " + message);
            statusTracker.statuses.put(url, Connected.INSTANCE);
        }
    }
}
