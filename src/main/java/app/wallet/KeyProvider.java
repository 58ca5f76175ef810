package app.wallet;

import rust.nostr.protocol.PublicKey;

/**
 * Supplies account keys and the public key derived from them.
 */
public interface KeyProvider {
    PublicKey getKeys();

    String getPublicKey();
}
