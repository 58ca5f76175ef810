/*
 * Robolectric tests of the profile screen, each set up by `open()`. It waits for the stored
 * account and stores a local relay as the account's write relay. It also stores the given profile
 * rows and a full profile for the account, then sets the current view to the profile of whatever
 * key `pubkey` maps the account to. Tests read texts and click through `Screen`, and read what the
 * app stored with queries on background threads. They read what it published back from the relay
 * with `Screen.published`, verifying signatures. `close()` runs in every `finally`: it stops the
 * relay, waits for the tracker to see it gone, closes the activity and clears every table.
 */
package com.dluvian.voyage

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.account.Connected
import app.data.RoomTransactions
import app.data.dao.SuspendDispatch
import app.data.record.FullProfileRecord
import app.data.record.Nip65Record
import app.data.record.ProfileRecord
import app.nostr.Nip65Relay
import app.nostr.NostrService
import java.security.Security
import keystore.AndroidKeyStoreProvider
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import navigation.HomeScreen
import navigation.ProfileScreen
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import rust.nostr.protocol.EventFactory
import rust.nostr.protocol.UnsignedEvent
import standin.LocalRelay
import ui.DeepLinkViewModel

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Another account's 64-character hex key, used as the followed profile and as the author of
     * foreign metadata.
     */
    private val friend = "79be667ef9dcbbac55a06295ce870b07029bfcdb2dce28d959f2815b16f81798"
    /**
     * Assigned by `open()`, and read by `close()` to shut the activity down.
     */
    private lateinit var controller: ActivityController<MainActivity>

    // Starts the app, with the account's write relay and the stored profiles, on the profile of pubkey.
    private fun open(relay: LocalRelay, pubkey: (String) -> String, profiles: (String) -> List<ProfileRecord>): MainActivity {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val db = activity.appContainer.database
        val me = Screen.account(activity)
        runBlocking(Dispatchers.IO) {
            db.nip65Dao().insert(Nip65Record(me, 1, Nip65Relay(false, true, relay.url())))
            RoomTransactions.execute(db, SuspendDispatch(db.profileDao(), 4, profiles(me)))
            db.contactListDao().insertFullProfile(FullProfileRecord(me, "alice", 1, "hello nostr", "pic", "lnurl", "a@ln.example", "alice@example.com", "Alice", "https://example.com", "banner"))
        }
        // Setting the view model's value opens the profile directly, without clicking through the
        // bar.
        ViewModelProvider(activity)[DeepLinkViewModel::class.java].currentView.value = ProfileScreen(pubkey(me))
        return activity
    }

    // The relay's socket closes on a thread of its own: its state change is let through before the next test.
    private fun close(activity: MainActivity, relay: LocalRelay) {
        relay.stop(1000)
        Screen.waitFor(activity) { activity.appContainer.nostrService.tracker!!.statuses[relay.url()] !is Connected }
        Screen.close(controller)
        // `clearAllTables` refuses the main thread, hence the joined thread.
        thread { activity.appContainer.database.clearAllTables() }.join()
    }

    @Test
    fun ownStoredProfileShowsItsNameAboutAndEdit() {
        val relay = LocalRelay.open(0)
        val activity = open(relay, { it }) { listOf(ProfileRecord(it, "alice", 1)) }
        try {
            // The about text comes from the full profile, so waiting for it means the full profile
            // has loaded.
            Screen.waitFor(activity) { Screen.texts(activity).contains("hello nostr") }
            val texts = Screen.texts(activity)
            // Besides the stored name and fields, the screen shows Edit and no Follow, as this is
            // the account's own profile.
            assertTrue(texts.toString(), texts.containsAll(listOf("Profile", "alice", "Alice", "alice@example.com", "hello nostr", "Edit")))
            assertEquals(0, Screen.count(activity, "Follow"))
        } finally {
            close(activity, relay)
        }
    }

    // One's own metadata is stored, another key's kept in memory: both show when their profile opens.
    @Test
    fun openingAProfileShowsTheMetadataItsReadRelayHoldsOwnOrAnothers() {
        val relay = LocalRelay.open(0)
        val activity = open(relay, { it }) { listOf(ProfileRecord(it, "alice", 1)) }
        val keyStore = activity.appContainer.keyStore
        val core = ViewModelProvider(activity)[DeepLinkViewModel::class.java]
        // A second relay, stored below as a read relay only after the screen already shows alice.
        val reader = LocalRelay.open(0)
        try {
            Screen.waitFor(activity) { Screen.texts(activity).contains("alice") }
            runBlocking(Dispatchers.IO) { activity.appContainer.database.nip65Dao().insert(Nip65Record(keyStore.publicKey, 1, Nip65Relay(true, false, reader.url()))) }
            // Own kind-0 metadata whose content is a JSON string holding the name dave. Its
            // `created_at` is now minus one second, in Unix seconds.
            val unsigned = JSONObject().put("pubkey", keyStore.publicKey).put("created_at", System.currentTimeMillis() / 1000 - 1)
                .put("kind", 0).put("tags", JSONArray()).put("content", JSONObject().put("name", "dave").toString())
            NostrService(null) { _, _ -> }.publish(listOf(reader.url()), UnsignedEvent.fromJson(unsigned.toString()).sign(keyStore.deriveKeys()).asJson())
            Screen.published(reader, keyStore.publicKey, 0, 1)
            // The test holds no keys for `friend`, so that event is written out whole, id and sig
            // included, instead of going through `sign`.
            val others = JSONObject().put("id", "f".repeat(64)).put("pubkey", friend).put("created_at", 1).put("kind", 0).put("tags", JSONArray())
                .put("content", JSONObject().put("name", "bobby").put("about", "I test relays").put("display_name", "Bobby B").toString())
                .put("sig", "0".repeat(128))
            NostrService(null) { _, _ -> }.publish(listOf(reader.url()), others.toString())
            Screen.published(reader, friend, 0, 1)
            // Leaving for Home and waiting until alice is gone means the next profile view starts
            // anew and asks the read relay.
            core.currentView.value = HomeScreen
            Screen.waitFor(activity) { !Screen.texts(activity).contains("alice") }
            core.currentView.value = ProfileScreen(keyStore.publicKey)
            Screen.waitFor(activity) { Screen.texts(activity).contains("dave") }
            assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("dave"))
            core.currentView.value = ProfileScreen(friend)
            Screen.waitFor(activity) { Screen.texts(activity).contains("I test relays") }
            // The name, display_name and about from the foreign event all show, kept in memory
            // rather than in a stored row.
            assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("bobby", "Bobby B", "I test relays")))
        } finally {
            reader.stop(1000)
            close(activity, relay)
        }
    }

    @Test
    fun followPublishesAndStoresTheContactListAndUnfollowTakesTheKeyOut() {
        val relay = LocalRelay.open(0)
        val activity = open(relay, { friend }) { listOf(ProfileRecord(friend, "bob", 1)) }
        val db = activity.appContainer.database
        val me = activity.appContainer.keyStore.publicKey
        // Reads the stored friend keys on a joined thread, since Room refuses the main thread.
        val friends = {
            var stored = emptyList<String>()
            thread { stored = db.contactListDao().getFriendPubkeys(me) }.join()
            stored
        }
        try {
            Screen.waitFor(activity) { Screen.texts(activity).contains("bob") }
            Screen.click(activity, "Follow")
            Screen.waitFor(activity) { Screen.texts(activity).contains("Unfollow") }
            assertEquals(listOf(friend), friends())
            Screen.click(activity, "Unfollow")
            // `contains` compares whole texts, so "Unfollow" alone does not satisfy this wait; it
            // ends only when the plain Follow is back.
            Screen.waitFor(activity) { Screen.texts(activity).contains("Follow") }
            assertEquals(emptyList<String>(), friends())
            // Two kind-3 contact lists, oldest first: the follow's with one p tag for the friend,
            // then the unfollow's with no tags.
            val lists = Screen.published(relay, me, 3, 2)
            assertEquals(listOf("""[["p","$friend"]]""", "[]"), lists.map { it.getJSONArray("tags").toString() })
            assertTrue(lists.all { EventFactory.fromJson(it.toString()).verify() })
        } finally {
            close(activity, relay)
        }
    }

    @Test
    fun editingOneFieldEnablesSaveAndSavingPublishesAndStoresTheMetadata() {
        val relay = LocalRelay.open(0)
        val activity = open(relay, { it }) { listOf(ProfileRecord(it, "alice", 1)) }
        val db = activity.appContainer.database
        val me = activity.appContainer.keyStore.publicKey
        // The editable fields are the nodes that take a SetText action.
        val fields = { Screen.nodes(activity).filter { it.config.contains(SemanticsActions.SetText) } }
        // The single node whose text is exactly Save; it counts as enabled when it carries no
        // Disabled property.
        val saveEnabled = { Screen.nodes(activity).single { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Save") }
            .let { !it.config.contains(SemanticsProperties.Disabled) } }
        try {
            Screen.waitFor(activity) { Screen.texts(activity).contains("Edit") }
            Screen.click(activity, "Edit")
            // The edit form is ready once its first field holds the stored name "alice".
            Screen.waitFor(activity) { fields().firstOrNull()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "alice" }
            // Save stays disabled until some field differs from the stored values.
            assertFalse(saveEnabled())
            // Typing is replaced by calling SetText directly; the idle lets the form recompose
            // before Save is checked again.
            fields().first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("carol"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(saveEnabled())
            Screen.click(activity, "Save")
            Screen.waitFor(activity) { Screen.texts(activity).contains("carol") }
            // Saving returns to the account's own profile view.
            assertEquals(ProfileScreen(me), ViewModelProvider(activity)[DeepLinkViewModel::class.java].currentView.value)
            var stored = emptyList<String>()
            // The JOIN on pubkey reads both stored names in one row, and both must have become
            // "carol".
            thread { stored = db.query("SELECT fullProfile.name, profile.name FROM fullProfile JOIN profile USING (pubkey)", null).use {
                it.moveToFirst(); listOf(it.getString(0), it.getString(1)) } }.join()
            assertEquals(listOf("carol", "carol"), stored)
            val metadata = Screen.published(relay, me, 0, 1).single()
            assertTrue(EventFactory.fromJson(metadata.toString()).verify())
            val content = JSONObject(metadata.getString("content"))
            // Only the name changed: the other fields of the published metadata still hold the
            // full profile's stored values.
            assertEquals(listOf("carol", "Alice", "hello nostr", "https://example.com", "pic", "banner", "alice@example.com", "lnurl", "a@ln.example"),
                listOf("name", "display_name", "about", "website", "picture", "banner", "nip05", "lud06", "lud16").map { content.getString(it) })
        } finally {
            close(activity, relay)
        }
    }
}
