/*
 * Singleton connected state used by ConnectionState.getStatusColor. Equality goes by type, so
 * every Connected instance compares equal and shares one fixed hash.
 */
package app.account;

import androidx.annotation.NonNull;

public final class Connected extends ConnectionState {

    public static final Connected INSTANCE = new Connected();

    @NonNull
    @Override
    public final String toString() {
        return "Connected";
    }

    @Override
    public final int hashCode() {
        return -1073100618;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Connected)) return false;
        return true;
    }
}
