/*
 * Checks the key store that keeps a 12-word mnemonic in encrypted shared preferences and derives
 * Nostr keys from it. Each test installs the host keystore provider first, then builds stores on
 * the Robolectric application context. The tests check that a second store reads the first one's
 * words and that the file holds none of them in plain text. They also check that the public key
 * stays fixed, that it signs verifiable events, and that a fixed mnemonic gives a fixed key.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;


import java.security.Security;
import java.util.Map;
import java.util.regex.Pattern;

import keystore.AndroidKeyStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rust.nostr.protocol.Event;
import rust.nostr.protocol.EventFactory;
import rust.nostr.protocol.Keys;
import rust.nostr.protocol.PublicKey;
import rust.nostr.protocol.Timestamp;
import rust.nostr.protocol.UnsignedEvent;

@RunWith(RobolectricTestRunner.class)
public class MnemonicKeyStoreTest {
   private Context context;

   @Before
   public void setUp() {
      // The host's keystore provider, as a device has it.
      Security.removeProvider("AndroidKeyStore");
      Security.addProvider(new AndroidKeyStoreProvider());
      context = RuntimeEnvironment.getApplication();
   }

   @Test
   public void firstStoreMakesMnemonicThatSecondStoreReadsWithoutPlainText() {
      // The first store on empty preferences creates the mnemonic, which is read through the
      // store's prefs.
      String words = new MnemonicKeyStore(context).prefs.getString("mnemonic", null);
      assertNotNull(words);
      assertEquals(12, words.split(" ").length);
      assertEquals(words, new MnemonicKeyStore(context).prefs.getString("mnemonic", null));

      // Opens the same file without decryption, to see what is really written.
      SharedPreferences raw = context.getSharedPreferences("voyage_encrypted_mnemonic", Context.MODE_PRIVATE);
      for (Map.Entry<String, ?> entry : raw.getAll().entrySet()) {
         for (String word : words.split(" ")) {
            // A word standing alone, not inside a run of base64 or hex characters.
            Pattern plain = Pattern.compile("(?<![A-Za-z0-9+/])" + word + "(?![A-Za-z0-9+/=])");
            // Tink's keyset entries have fixed names with words such as "key" and "security" in them; their values are checked.
            boolean keyset = entry.getKey().startsWith("__androidx_security_crypto_encrypted_prefs_");
            // Fails if a word stands alone in a non-keyset entry's name or in any entry's value.
            assertFalse((!keyset && plain.matcher(entry.getKey()).find()) || plain.matcher(String.valueOf(entry.getValue())).find());
         }
      }
   }

   @Test
   public void publicKeyStaysAndSignedEventVerifies() {
      MnemonicKeyStore store = new MnemonicKeyStore(context);
      String publicKey = store.getPublicKey();
      assertEquals(publicKey, store.getPublicKey());
      assertEquals(publicKey, new MnemonicKeyStore(context).getPublicKey());

      // The unsigned event is built from JSON, with the store's key as author and the current
      // time.
      String unsigned = "{\"pubkey\":\"" + publicKey + "\",\"created_at\":" + Timestamp.now().asSecs()
            + ",\"kind\":1,\"tags\":[],\"content\":\"hello\"}";
      Event event = UnsignedEvent.fromJson(unsigned).sign(store.deriveKeys());
      assertTrue(event.verify());
      // The signer derived from the mnemonic is the account the store reports.
      assertEquals(store.getAccountPublicKey(), event.author());

      // One byte of the content changed after signing.
      Event changed = EventFactory.fromJson(event.asJson().replace("\"hello\"", "\"hellp\""));
      assertFalse(changed.verify());
   }

   @Test
   public void nip06TestVector() {
      MnemonicKeyStore store = new MnemonicKeyStore(context);
      // commit writes synchronously. The same store then reports the key of these words, so the
      // key is not fixed when the store is built.
      store.prefs.edit().putString("mnemonic", "leader monkey parrot ring guide accident before fence cannon height naive bean").commit();
      PublicKey publicKey = store.getAccountPublicKey();
      assertEquals("17162c921dc4d2518f9a101db33695df1afb56ab82f5ff3e5da6eec3ca5cd917", publicKey.toHex());
      // The hex and bech32 forms of one key.
      assertEquals("npub1zutzeysacnf9rru6zqwmxd54mud0k44tst6l70ja5mhv8jjumytsd2x7nu", publicKey.toBech32());
   }
}
