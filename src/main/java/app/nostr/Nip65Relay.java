/*
 * Immutable relay entry pairing a relay URL with read and write flags, created from "r" tag values
 * by NostrMapper and compared field by field.
 */
package app.nostr;

import kotlin.jvm.internal.Intrinsics;

public final class Nip65Relay {
    public final boolean isRead;
    public final boolean isWrite;
    public final String url;

    public Nip65Relay(boolean isRead, boolean isWrite, String url) {
        // A null url is rejected before any field is assigned, so url is never null afterward.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.isRead = isRead;
        this.isWrite = isWrite;
    }

    // Mask bit 2 keeps the relay's isRead, bit 4 keeps its isWrite
    public static Nip65Relay copy$default(Nip65Relay relay, boolean isRead, boolean isWrite, int mask) {
        // Example: copy$default(relay, false, true, 2) keeps relay.isRead and sets isWrite to
        // true, while the url always comes from relay.
        boolean newRead = (mask & 2) != 0 ? relay.isRead : isRead;
        boolean newWrite = (mask & 4) != 0 ? relay.isWrite : isWrite;
        String url = relay.url;
        Intrinsics.checkNotNullParameter(url, "url");
        return new Nip65Relay(newRead, newWrite, url);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Nip65Relay)) {
            return false;
        }
        Nip65Relay relay = (Nip65Relay) other;
        // Equality needs all three fields to match, so the same url with different flags gives two
        // unequal relays.
        return Intrinsics.areEqual(this.url, relay.url) && this.isRead == relay.isRead && this.isWrite == relay.isWrite;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isWrite) + (Boolean.hashCode(this.isRead) + this.url.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Nip65Relay(url=" + this.url + ", isRead=" + this.isRead + ", isWrite=" + this.isWrite + ")";
    }
}
