/*
 * Singleton disconnected state used by ConnectionState.getStatusColor. Equality goes by type, so
 * every Disconnected instance compares equal and shares one fixed hash.
 */
package app.account;

import androidx.annotation.NonNull;

public final class Disconnected extends ConnectionState {

    public static final Disconnected INSTANCE = new Disconnected();

    @NonNull
    @Override
    public final String toString() {
        return "Disconnected";
    }

    @Override
    public final int hashCode() {
        return -304325266;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Disconnected)) return false;
        return true;
    }
}
