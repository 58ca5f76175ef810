/*
 * Drives settings composables in a Robolectric activity backed by an in-memory Room database and a
 * mnemonic key store, then checks the view model, the started intents and the database. Each test
 * shows one piece of the screen through show, which sets the content once and hands back a reader.
 * Every call of that reader idles the main looper and flattens the current unmerged semantics
 * tree, so assertions see the latest composition. Actions are fired through semantics actions, not
 * touch events.
 */
package app.screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.app.Activity
import android.content.Intent
import androidx.room.Room
import app.account.Account
import app.account.DefaultAccount
import app.data.dao.AccountStore
import app.ui.ComposeUtils
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import viewmodel.ListsViewModel
import viewmodel.SettingsViewModel
import app.wallet.MnemonicKeyStore
import auth.AccountLauncher
import com.dluvian.voyage.data.room.AppDatabase
import java.security.Security
import keystore.AndroidKeyStoreProvider
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Searches the view tree depth first for the first view that hosts a Compose root, returning
     * null if none does.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    /**
     * Lazy, so only tests that use the key store swap the provider. Removing it first leaves a
     * single registration, and it must be in place before the key store is built.
     */
    private val keyStore by lazy {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
        MnemonicKeyStore(RuntimeEnvironment.getApplication())
    }

    private fun show(content: @Composable () -> Unit): () -> List<SemanticsNode> {
        activity.setContent(content = content)
        return {
            shadowOf(Looper.getMainLooper()).idle()
            nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        }
    }

    private fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun sliderValueStaysWithin500And5000AndIsKept() {
        val vm = SettingsViewModel(keyStore, db, AccountLauncher(keyStore, AccountStore(db)))
        val screen = show { SettingsScreen(vm, SnackbarHostState()) {} }
        // Looked up again on each use, because every screen call re-reads the tree after the last
        // action.
        fun slider() = screen().first { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        // 9000 lies above the range and 100 below it; the slider and the view model both end at
        // the nearer bound, 5000 and then 500.
        slider().config[SemanticsActions.SetProgress].action!!(9000f)
        assertEquals(5000f, slider().config[SemanticsProperties.ProgressBarRangeInfo].current)
        assertEquals(5000, vm.sliderValue.intValue)
        slider().config[SemanticsActions.SetProgress].action!!(100f)
        assertEquals(500f, slider().config[SemanticsProperties.ProgressBarRangeInfo].current)
        assertEquals(500, vm.sliderValue.intValue)
    }

    @Test
    fun accountRowShowsTheNpubOfTheKeyStoresKeys() {
        val launcher = AccountLauncher(keyStore, AccountStore(db))
        val screen = show { ComposeUtils.AccountSection(DefaultAccount(keyStore.accountPublicKey), launcher, listOf("abandon"), {}) }
        // The rendered texts serve as the failure message, so a miss shows what was on screen.
        assertTrue(texts(screen()).toString(), keyStore.accountPublicKey.toBech32() in texts(screen()))
    }

    @Test
    fun choosingTheExternalSignerStoresThatAccountWithItsPackage() {
        var selected: Account? = null
        val screen = show { ComposeUtils.AccountActions(DefaultAccount(keyStore.accountPublicKey), AccountLauncher(keyStore, AccountStore(db))) { selected = it } }
        // Clicks the first clickable node of the actions; this click is what starts the request
        // for the external signer.
        screen().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals("nostrsigner:", asked.intent.data.toString())
        val signerKey = "3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d"
        // Delivers a successful result carrying the hex key under result and a package name under
        // package.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("result", signerKey).putExtra("package", "com.example.signer"))
        // The selection arrives asynchronously, so the loop waits up to 100 rounds of 50 ms, 5
        // seconds in all, idling the main looper each round.
        for (i in 0 until 100) if (selected == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(signerKey, selected!!.publicKey.toHex())
        db.query("SELECT pubkey, packageName FROM account", null).use {
            // Exactly one account row must exist, and it must hold the signer's key and package.
            assertTrue(it.moveToFirst() && it.count == 1)
            assertEquals(listOf(signerKey, "com.example.signer"), listOf(it.getString(0), it.getString(1)))
        }
    }

    @Test
    fun listsViewShowsItsListsFromTheViewModel() {
        // Raw inserts fill the tables by column position. The rows for 'other' give a relay that
        // must not be listed.
        db.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO account (pubkey) VALUES ('me')")
            execSQL("INSERT INTO friend VALUES ('me', 'friend1', 1)")
            execSQL("INSERT INTO topic VALUES ('me', 'nostr', 1)")
            execSQL("INSERT INTO nip65 VALUES ('me', 1, 'wss://relay.example', 1, 1)")
            execSQL("INSERT INTO nip65 VALUES ('other', 1, 'wss://other.example', 1, 1)")
        }
        val vm = ListsViewModel(db)
        val screen = show { ComposeUtils.VmSnackbarContent(vm, SnackbarHostState(), {}, currentComposer, 0) }
        // Each call of screen idles the looper, so the loop waits up to 5 seconds for the view
        // model to load its relays.
        for (i in 0 until 100) if (vm.relays.value.isEmpty()) { Thread.sleep(50); screen() }
        // Friend, topic and own relay, in that order; the other account's relay is absent.
        assertEquals(listOf("friend1", "nostr", "wss://relay.example"), texts(screen()))
    }
}
