/*
 * Immutable entry tying a pubkey and a creation time to one Nip65Relay, so several relays of one
 * pubkey take one record each.
 */
package app.data.record;

import app.nostr.Nip65Relay;

public final class Nip65Record {
    public final String pubkey;
    public final long createdAt;
    public final Nip65Relay relay;

    public Nip65Record(String pubkey, long createdAt, Nip65Relay relay) {
        this.pubkey = pubkey;
        this.createdAt = createdAt;
        this.relay = relay;
    }
}
