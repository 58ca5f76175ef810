package app.account;

import androidx.annotation.NonNull;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.ui.graphics.vector.ImageVector;


/**
 * Stateless singleton trust level. Any FriendTrust equals any other, and the hash is fixed.
 */
public final class FriendTrust extends TrustLevel {

    public static final FriendTrust INSTANCE = new FriendTrust();

    // The trust badge shown on the profile.
    public static final ImageVector icon = FavoriteKt.getFavorite(Icons.Filled.INSTANCE);

    @NonNull
    @Override
    public final String toString() {
        return "FriendTrust";
    }

    @Override
    public final int hashCode() {
        return -803973945;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FriendTrust)) return false;
        return true;
    }
}
