/*
 * Account variant for a public key. Equality and hash come from the key alone, and it never equals
 * a DefaultAccount, even one with the same key.
 */
package app.account;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import rust.nostr.protocol.PublicKey;

public final class ExternalAccount extends Account {

    public final PublicKey publicKey;

    @NonNull
    @Override
    public final String toString() {
        return "ExternalAccount(publicKey=" + publicKey + ')';
    }

    @Override
    public final int hashCode() {
        return publicKey.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Type-strict check: only another ExternalAccount can be equal.
        if (!(other instanceof ExternalAccount)) return false;
        ExternalAccount that = (ExternalAccount) other;
        if (!Intrinsics.areEqual(publicKey, that.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final PublicKey getPublicKey() {
        return publicKey;
    }

    public ExternalAccount(PublicKey publicKey) {
        super();
        // Throws NullPointerException at construction if publicKey is null, so hashCode and
        // getPublicKey always work on a non-null key.
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.publicKey = publicKey;
    }
}
