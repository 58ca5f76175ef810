package app.wallet;

import rust.nostr.protocol.d0_2;

/**
 * Supplies account keys and the public key derived from them.
 */
public interface KeyProvider {
    d0_2 getKeys();

    String getPublicKey();
}
