package app.account;

import androidx.annotation.NonNull;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.graphics.vector.ImageVector;


/**
 * Stateless singleton trust level. Any Oneself equals any other, and the hash is fixed.
 */
public final class Oneself extends TrustLevel {

    public static final Oneself INSTANCE = new Oneself();

    // The trust badge shown on the profile.
    public static final ImageVector icon = PersonKt.getPerson(Icons.Filled.INSTANCE);

    @NonNull
    @Override
    public final String toString() {
        return "Oneself";
    }

    @Override
    public final int hashCode() {
        return 1128347551;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Oneself)) return false;
        return true;
    }
}
