package app.account;

import androidx.annotation.NonNull;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;


/**
 * Stateless singleton trust level. Any WebTrust equals any other, and the hash is fixed.
 */
public final class WebTrust extends TrustLevel {

    public static final WebTrust INSTANCE = new WebTrust();

    // The trust badge shown on the profile.
    public static final ImageVector icon = CheckKt.getCheck(Icons.Filled.INSTANCE);

    @NonNull
    @Override
    public final String toString() {
        return "WebTrust";
    }

    @Override
    public final int hashCode() {
        return -2130069481;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebTrust)) return false;
        return true;
    }
}
