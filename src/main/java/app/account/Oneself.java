package app.account;

import androidx.annotation.NonNull;

import navigation.Destination;

/**
 * Stateless singleton destination. Any Oneself equals any other, and the hash is fixed.
 */
public final class Oneself extends Destination {

    public static final Oneself INSTANCE = new Oneself();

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
