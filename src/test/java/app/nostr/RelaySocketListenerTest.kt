/*
 * Starts a local relay, connects the Nostr service to it and checks that the status tracker moves
 * from connecting to connected, then to disconnected once the relay stops.
 */
package app.nostr

import app.account.Connected
import app.account.Connecting
import app.account.ConnectionState
import app.account.Disconnected
import app.sync.StatusTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.LocalRelay

@RunWith(RobolectricTestRunner::class)
class RelaySocketListenerTest {
    /**
     * Polls every 20 ms for up to 10 s, then asserts, so a timeout fails and shows the last state
     * seen.
     */
    private fun awaitState(tracker: StatusTracker, url: String, state: ConnectionState) {
        val end = System.currentTimeMillis() + 10_000
        while (tracker.statuses[url] != state && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(state, tracker.statuses[url])
    }

    @Test
    fun relayStateFollowsTheRelayStartingAndStopping() {
        val relay = LocalRelay.open(0)
        val tracker = StatusTracker()
        val service = NostrService(tracker) { _, _ -> }
        service.connect(relay.url())
        // Connecting is expected right after connect returns, before any socket callback.
        assertEquals(Connecting.INSTANCE, tracker.statuses[relay.url()])
        awaitState(tracker, relay.url(), Connected.INSTANCE)
        relay.stop(1000)
        awaitState(tracker, relay.url(), Disconnected.INSTANCE)
    }
}
