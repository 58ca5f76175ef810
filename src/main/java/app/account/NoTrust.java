package app.account;

import androidx.annotation.NonNull;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;


/**
 * Stateless singleton trust level. Any NoTrust equals any other, and the hash is fixed.
 */
public final class NoTrust extends TrustLevel {

    public static final NoTrust INSTANCE = new NoTrust();

    // The trust badge shown on the profile.
    public static final ImageVector icon = AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE);

    @NonNull
    @Override
    public final String toString() {
        return "NoTrust";
    }

    @Override
    public final int hashCode() {
        return 253758980;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoTrust)) return false;
        return true;
    }
}
