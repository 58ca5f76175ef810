/*
 * Immutable entry linking one pubkey to a topic string, with a creation time; all fields are fixed
 * at construction.
 */
package app.data.record;

public final class TopicRecord {
    public final String myPubkey;
    public final String topic;
    public final long createdAt;

    public TopicRecord(String myPubkey, String topic, long createdAt) {
        this.myPubkey = myPubkey;
        this.topic = topic;
        this.createdAt = createdAt;
    }
}
