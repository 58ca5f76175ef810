/*
 * Immutable vote row holding its own id, the id of the post it refers to, a pubkey, the boolean
 * isPositive and a creation time, all fixed at construction.
 */
package app.data.record;

public final class VoteRecord {
    public final String id;
    public final String postId;
    public final String pubkey;
    public final boolean isPositive;
    public final long createdAt;

    public VoteRecord(String id, String postId, String pubkey, boolean isPositive, long createdAt) {
        this.id = id;
        this.postId = postId;
        this.pubkey = pubkey;
        this.isPositive = isPositive;
        this.createdAt = createdAt;
    }
}
