/*
 * Common base for accounts, which must only supply a Nostr public key.
 */
package app.account;

import rust.nostr.protocol.PublicKey;

public abstract class Account {

    public abstract PublicKey getPublicKey();
}
