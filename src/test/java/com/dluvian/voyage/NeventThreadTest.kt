/*
 * A single Robolectric test of opening a thread from an nevent. A kind-1 note signed with the
 * account's keys is published to a local relay that is stored only as the account's read relay,
 * and the test waits until the relay serves it. Passing the note's nevent to `onUpdate` switches
 * the view to that thread at once. The text appears once the app has fetched the note from the
 * relay. Cleanup stops the relay, waits until the app's tracker no longer reports it `Connected`,
 * then closes the activity and clears the tables.
 */
package com.dluvian.voyage

import app.account.Connected
import app.data.record.Nip65Record
import app.nostr.Nip65Relay
import app.nostr.NostrService
import app.nostr.NostrUtils
import org.json.JSONArray
import org.json.JSONObject
import rust.nostr.protocol.UnsignedEvent
import standin.LocalRelay
import androidx.lifecycle.ViewModelProvider
import app.data.RoomTransactions
import app.data.dao.SuspendDispatch
import app.data.record.AccountRecord
import java.security.Security
import keystore.AndroidKeyStoreProvider
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import navigation.ThreadScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.DeepLinkViewModel

@RunWith(RobolectricTestRunner::class)
class NeventThreadTest {
    // A submitted nevent opens its thread; a root that isn't stored is asked from the read relays.
    @Test
    fun neventOpensItsThreadWithTheRootTheReadRelayHolds() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        val relay = LocalRelay.open(0)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val db = activity.appContainer.database
        val keyStore = activity.appContainer.keyStore
        try {
            // The first flag set and the second clear store the relay for reading only, which is
            // where a missing root is fetched from.
            runBlocking(Dispatchers.IO) { db.nip65Dao().insert(Nip65Record(keyStore.publicKey, 1, Nip65Relay(true, false, relay.url()))) }
            // An unsigned kind-1 note as JSON; `sign` with the keys derived from the key store
            // adds its id and signature.
            val unsigned = JSONObject().put("pubkey", keyStore.publicKey).put("created_at", 100).put("kind", 1)
                .put("tags", JSONArray()).put("content", "root on the relay")
            val signed = UnsignedEvent.fromJson(unsigned.toString()).sign(keyStore.deriveKeys())
            // A separate service without a tracker and with a callback that ignores replies, used
            // only to send the event.
            NostrService(null) { _, _ -> }.publish(listOf(relay.url()), signed.asJson())
            // Blocks until the relay serves one kind-1 event by this author, so the app's later
            // request finds the note there.
            Screen.published(relay, keyStore.publicKey, 1, 1)
            val core = ViewModelProvider(activity)[DeepLinkViewModel::class.java]
            core.onUpdate(NostrUtils.nip19EventFromHex(signed.id().toHex()).toBech32())
            // Checked before any fetch: `onUpdate` sets the thread view from the id alone.
            assertEquals(ThreadScreen(signed.id().toHex()), core.currentView.value)
            Screen.waitFor(activity) { Screen.count(activity, "root on the relay") == 1 }
            assertEquals(1, Screen.count(activity, "root on the relay"))

        } finally {
            relay.stop(1000)
            // With the relay stopped while the activity still runs, the app's connection drop is
            // seen before the screen goes away.
            Screen.waitFor(activity) { activity.appContainer.nostrService.tracker!!.statuses[relay.url()] !is Connected }
            Screen.close(controller)
            thread { db.clearAllTables() }.join()
        }
    }
}
