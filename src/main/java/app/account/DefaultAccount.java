/*
 * Account variant holding a single public key. Two DefaultAccounts are equal exactly when their
 * keys are equal, and the hash is the key's hash.
 */
package app.account;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import rust.nostr.protocol.PublicKey;

public final class DefaultAccount extends Account {

    public final PublicKey publicKey;

    @NonNull
    @Override
    public final String toString() {
        return "DefaultAccount(publicKey=" + publicKey + ')';
    }

    @Override
    public final int hashCode() {
        return publicKey.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only a DefaultAccount can match, so an ExternalAccount with the same key is not equal to
        // this one.
        if (!(other instanceof DefaultAccount)) return false;
        DefaultAccount that = (DefaultAccount) other;
        // Intrinsics.areEqual tolerates null and otherwise compares the keys with their own
        // equals.
        if (!Intrinsics.areEqual(publicKey, that.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final PublicKey getPublicKey() {
        return publicKey;
    }

    public DefaultAccount(PublicKey publicKey) {
        super();
        this.publicKey = publicKey;
    }
}
