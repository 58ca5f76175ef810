/*
 * A stateless singleton connection state whose equality is by type: every Connecting equals
 * INSTANCE, and toString and hashCode return constants.
 */
package app.account;

import androidx.annotation.NonNull;

public final class Connecting extends ConnectionState {

    public static final Connecting INSTANCE = new Connecting();

    @NonNull
    @Override
    public final String toString() {
        return "Connecting";
    }

    @Override
    public final int hashCode() {
        // The constant hash agrees with equals, which treats all instances as one.
        return 1217813208;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Connecting)) return false;
        return true;
    }
}
