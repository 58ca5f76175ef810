package app.account;

import androidx.annotation.NonNull;

import navigation.Destination;

/**
 * Stateless singleton destination. Any WebTrust equals any other, and the hash is fixed.
 */
public final class WebTrust extends Destination {

    public static final WebTrust INSTANCE = new WebTrust();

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
