/*
 * Carries one post row as immutable public fields, filled in constructor order from RootPostView
 * or, through PostDao's REPLY_SELECT, from ReplyView. TaskInput.authorTrust checks the author
 * flags in the order oneself, friend, trusted to pick a TrustLevel. So a friend who is also
 * trusted shows as a friend, and a post with no flag set gets NoTrust.
 */
package app.data.model;

/** A row of RootPostView. */
public final class PostRecord {
    public final String id;
    public final String pubkey;
    public final String authorName;
    public final boolean authorIsOneself;
    public final boolean authorIsFriend;
    public final boolean authorIsTrusted;
    /**
     * Non-null means the post carries a followed topic, which on its own admits it to the home
     * feed. Null for every reply read through REPLY_SELECT.
     */
    public final String myTopic;
    /**
     * Null for replies, which REPLY_SELECT fills with NULL.
     */
    public final String subject;
    public final String content;
    public final long createdAt;
    /**
     * Boxed, so besides true and false it can be null.
     */
    public final Boolean myVote;
    public final int upvoteCount;
    public final int downvoteCount;
    public final int replyCount;
    /**
     * EventTaskInput.relays wraps this single relay in a one-element list.
     */
    public final String relayUrl;
    /**
     * Null for replies from REPLY_SELECT, which also sets the three crossPostedAuthor flags below
     * to false.
     */
    public final String crossPostedId;
    public final String crossPostedPubkey;
    public final boolean crossPostedAuthorIsOneself;
    public final boolean crossPostedAuthorIsFriend;
    public final boolean crossPostedAuthorIsTrusted;

    public PostRecord(
            String id,
            String pubkey,
            String authorName,
            boolean authorIsOneself,
            boolean authorIsFriend,
            boolean authorIsTrusted,
            String myTopic,
            String subject,
            String content,
            long createdAt,
            Boolean myVote,
            int upvoteCount,
            int downvoteCount,
            int replyCount,
            String relayUrl,
            String crossPostedId,
            String crossPostedPubkey,
            boolean crossPostedAuthorIsOneself,
            boolean crossPostedAuthorIsFriend,
            boolean crossPostedAuthorIsTrusted) {
        this.id = id;
        this.pubkey = pubkey;
        this.authorName = authorName;
        this.authorIsOneself = authorIsOneself;
        this.authorIsFriend = authorIsFriend;
        this.authorIsTrusted = authorIsTrusted;
        this.myTopic = myTopic;
        this.subject = subject;
        this.content = content;
        this.createdAt = createdAt;
        this.myVote = myVote;
        this.upvoteCount = upvoteCount;
        this.downvoteCount = downvoteCount;
        this.replyCount = replyCount;
        this.relayUrl = relayUrl;
        this.crossPostedId = crossPostedId;
        this.crossPostedPubkey = crossPostedPubkey;
        this.crossPostedAuthorIsOneself = crossPostedAuthorIsOneself;
        this.crossPostedAuthorIsFriend = crossPostedAuthorIsFriend;
        this.crossPostedAuthorIsTrusted = crossPostedAuthorIsTrusted;
    }
}
