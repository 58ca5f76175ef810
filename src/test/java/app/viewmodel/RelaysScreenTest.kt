/*
 * Runs the relay settings screen end to end on a tall Robolectric screen. It uses own relay lists
 * in an in-memory database, a mnemonic key store, a Nostr service that tracks connection states,
 * and local relays. show stores the given relay entries, builds the view model and composes the
 * screen under its own recomposer, whose coroutine context freezes endless animations. settle then
 * advances the main looper in 20 ms steps until a condition holds, and lays out the tree. Reads go
 * through the merged semantics tree; show must run before settle or close can use the root.
 */
package app.viewmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import app.account.Connected
import app.account.Disconnected
import app.data.record.Nip65Record
import app.nostr.Nip65Relay
import app.nostr.NostrService
import app.sync.StatusTracker
import app.ui.ComposeUtils
import app.wallet.MnemonicKeyStore
import com.dluvian.voyage.data.room.AppDatabase
import java.security.Security
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import keystore.AndroidKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import rust.nostr.protocol.EventFactory
import rust.nostr.protocol.Filter
import rust.nostr.protocol.PublicKey
import standin.LocalRelay

@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the list composes all its sections.
@Config(qualifiers = "w411dp-h2000dp")
class RelaysScreenTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Opened for each test instance and stopped in close.
     */
    private val relay = LocalRelay.open(0)
    private val keyStore = run {
        // Added only when missing, so an existing registration is kept.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        MnemonicKeyStore(RuntimeEnvironment.getApplication())
    }
    /**
     * Tracks connection states; received events are ignored.
     */
    private val service = NostrService(StatusTracker()) { _, _ -> }
    private lateinit var root: RootForTest

    @After
    fun close() {
        relay.stop(1000)
        // The sockets' last states reach the screen here: after the test, Robolectric would drop the post that they make.
        settle { service.tracker!!.statuses.values.none { it is Connected } }
        db.close()
    }

    private fun show(vararg own: Nip65Record): RelaysViewModel {
        // Entries go in before the view model is built; the settle below waits until the view
        // model lists as many relays as were given.
        own.forEach { db.nip65Dao().insert(it) }
        val vm = RelaysViewModel(keyStore, db, service)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The connection dots pulse for ever: as under compose-ui-test, endless animations stop at their first frame.
        val context = AndroidUiDispatcher.Main + object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        // The screen gets a recomposer of its own so that the animation policy is part of the
        // composition's coroutine context. It must be set as the view's parent before setContent.
        val recomposer = Recomposer(context)
        CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContentView(ComposeView(activity).apply {
            setParentCompositionContext(recomposer)
            setContent { ComposeUtils.showSnackbarFor(vm, SnackbarHostState(), vm.onUpdate) }
        })
        root = root(activity.window.decorView)!!
        // Waits until the listed relays, and the relays in a Connected or Disconnected state, both
        // number as many as were given.
        settle { vm.myRelays.value.size == own.size && service.tracker!!.statuses.values.count { it is Connected || it is Disconnected } == own.size }
        return vm
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        } while (!done() && System.currentTimeMillis() < end)
        assertTrue("timed out", done())
        // The frames that recompose the last change; Robolectric draws no frame, so the layout runs here as under compose-ui-test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        root.measureAndLayoutForTest()
    }

    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Flattens the merged tree, so a row's texts and descriptions sit on its clickable node.
     */
    private fun nodes(node: SemanticsNode = root.semanticsOwner.rootSemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Joins a node's texts and content descriptions with commas into one string, for exact
     * matching.
     */
    private fun label(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString()

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs what the click posted before the next read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickables(label: String) = nodes().filter { label(it) == label && it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun SemanticsNode.enabled() = !config.contains(SemanticsProperties.Disabled)

    // One flow (one Robolectric main looper per class): the list with its states, the read/write rule, adding and saving.
    @Test
    fun ownRelaysWithTheirStatesReadWriteRuleAndAddingASuggestedRelayPublishesTheList() {
        // Expected to end Disconnected.
        val refusing = "ws://127.0.0.1:1"
        val popular = LocalRelay.open(0)
        try {
            // Another account's list makes this relay a suggestion.
            db.nip65Dao().insert(Nip65Record("other", 1, Nip65Relay(true, true, popular.url())))
            val me = keyStore.publicKey
            // The read-only entry comes first and the read-write one second; the indexes below
            // follow this order.
            val vm = show(Nip65Record(me, 1, Nip65Relay(true, false, refusing)), Nip65Record(me, 1, Nip65Relay(true, true, relay.url())))

            assertEquals(mapOf(relay.url() to Connected.INSTANCE, refusing to Disconnected.INSTANCE), vm.connectionStatuses.value)
            val texts = texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Relays", "My relays", refusing, relay.url(), "Connected relays (1)", "Popular relays")))

            // The read-only relay cannot turn read off; the stand-in turns read off, and then write stays on.
            assertEquals(listOf(false, true, true, true), (clickables("Read") + clickables("Write")).map { it.enabled() })
            click(clickables("Read")[1])
            assertEquals(Nip65Relay(false, true, relay.url()), vm.myRelays.value[1])
            assertEquals(listOf(true, false), clickables("Write").map { it.enabled() })

            // Of the suggestions (the connected stand-in, the popular relay) only the one not listed can be added.
            val switches = { nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch } }
            assertEquals(listOf(false, true), switches().map { it.enabled() })
            click(switches()[1])
            // Adding is asynchronous, so the list is awaited at three entries.
            settle { vm.myRelays.value.size == 3 }
            assertEquals(listOf(false, false), switches().map { it.enabled() })
            // It appears once in my relays and once among the suggestions.
            assertEquals(2, texts().count { it == popular.url() })

            click(clickables("Save").single())
            settle { !vm.isRefreshing.value }
            val received = CopyOnWriteArrayList<String>()
            // A separate service without a tracker asks the popular relay, newly on the list, for
            // events by this key. It receives the list only if Save published there.
            NostrService(null) { _, json -> received.add(json) }.subscribe(popular.url(), listOf(Filter().author(PublicKey.fromHex(me))))
            settle { received.isNotEmpty() }
            val event = EventFactory.fromJson(received.single())
            assertEquals(10002, event.kind().asU16().toInt())
            // The read-only relay carries read, the relay whose read was turned off carries write,
            // and the added one carries no marker.
            val tags = listOf(listOf("r", refusing, "read"), listOf("r", relay.url(), "write"), listOf("r", popular.url()))
            assertEquals(tags, event.tags().map { it.asVec() })
            val stored = db.query("SELECT url FROM nip65 WHERE pubkey = ?", arrayOf(me)).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
            assertEquals(setOf(refusing, relay.url(), popular.url()), stored.toSet())
        } finally {
            popular.stop(1000)
        }
    }
}
