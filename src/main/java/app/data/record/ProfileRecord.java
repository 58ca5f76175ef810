/*
 * Immutable short profile: pubkey, name and creation time, each set once in the constructor.
 */
package app.data.record;

public final class ProfileRecord {
    public final String pubkey;
    public final String name;
    public final long createdAt;

    public ProfileRecord(String pubkey, String name, long createdAt) {
        this.pubkey = pubkey;
        this.name = name;
        this.createdAt = createdAt;
    }
}
