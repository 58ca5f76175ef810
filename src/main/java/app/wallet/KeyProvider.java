package app.wallet;

import rust.nostr.protocol.PublicKey;

/**
 * Supplies the account's public key, as a PublicKey and as hex.
 */
public interface KeyProvider {
    PublicKey getAccountPublicKey();

    String getPublicKey();
}
