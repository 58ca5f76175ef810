/*
 * Immutable link from a friend's pubkey to a further pubkey, with a creation time; the fields are
 * set once and never change.
 */
package app.data.record;

public final class WebOfTrustRecord {
    public final String friendPubkey;
    public final String webOfTrustPubkey;
    public final long createdAt;

    public WebOfTrustRecord(String friendPubkey, String webOfTrustPubkey, long createdAt) {
        this.friendPubkey = friendPubkey;
        this.webOfTrustPubkey = webOfTrustPubkey;
        this.createdAt = createdAt;
    }
}
