/*
 * Immutable row linking one pubkey to a friend's pubkey, with a creation time; all three fields
 * are set once in the constructor.
 */
package app.data.record;

public final class FriendRecord {
    public final String myPubkey;
    public final String friendPubkey;
    public final long createdAt;

    public FriendRecord(String myPubkey, String friendPubkey, long createdAt) {
        this.myPubkey = myPubkey;
        this.friendPubkey = friendPubkey;
        this.createdAt = createdAt;
    }
}
