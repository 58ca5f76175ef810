package auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.account.Account
import app.account.DefaultAccount
import app.account.ExternalAccount
import app.data.dao.AccountStore
import app.data.record.AccountRecord
import app.wallet.MnemonicKeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rust.nostr.protocol.PublicKey

// Confirming the seed dialog of the default account (ComposableContent case 3).
data object CopySeed

// Switches the account: asks an external signer app (NIP-55) for its public key, or goes back to the
// keys of the key store; the account in use is the one row of the account table.
class AccountLauncher(private val keyStore: MnemonicKeyStore, private val accounts: AccountStore) {
    fun launch(context: Context, onAccountSelected: (Account) -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = (context as ComponentActivity).activityResultRegistry
            .register("external_signer", ActivityResultContracts.StartActivityForResult()) { result ->
                launcher.unregister()
                val data = result.data
                val pubkey = data?.getStringExtra("result")
                val packageName = data?.getStringExtra("package")
                if (result.resultCode == Activity.RESULT_OK && pubkey != null && packageName != null) {
                    select(ExternalAccount(PublicKey.parse(pubkey)), packageName, onAccountSelected)
                }
            }
        launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse("nostrsigner:")).putExtra("type", "get_public_key"))
    }

    fun useDefault(onAccountSelected: (Account) -> Unit) {
        select(DefaultAccount(keyStore.accountPublicKey), null, onAccountSelected)
    }

    // A start with no stored account stores the key store's default one.
    fun storeDefaultIfNone() {
        MainScope().launch(Dispatchers.IO) {
            accounts.db.runInTransaction { if (accounts.pubkey == null) accounts.insert(AccountRecord(keyStore.publicKey, null)) }
        }
    }

    private fun select(account: Account, packageName: String?, onAccountSelected: (Account) -> Unit) {
        MainScope().launch {
            withContext(Dispatchers.IO) {
                accounts.db.runInTransaction {
                    accounts.deleteAll()
                    accounts.insert(AccountRecord(account.publicKey.toHex(), packageName))
                }
            }
            onAccountSelected(account)
        }
    }
}
