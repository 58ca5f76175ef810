/*
 * Immutable full profile: a pubkey, a creation time and nine string fields, each set once in the
 * constructor and read directly.
 */
package app.data.record;

public final class FullProfileRecord {
    public final String pubkey;
    public final String name;
    public final long createdAt;
    public final String about;
    public final String picture;
    public final String lud06;
    public final String lud16;
    public final String nip05;
    public final String displayName;
    public final String website;
    public final String banner;

    /**
     * All arguments but createdAt are strings taken by position, so a caller that swaps two of
     * them, say lud06 and lud16, still compiles but stores each in the other's field.
     */
    public FullProfileRecord(String pubkey, String name, long createdAt, String about, String picture, String lud06, String lud16, String nip05, String displayName, String website, String banner) {
        this.pubkey = pubkey;
        this.name = name;
        this.createdAt = createdAt;
        this.about = about;
        this.picture = picture;
        this.lud06 = lud06;
        this.lud16 = lud16;
        this.nip05 = nip05;
        this.displayName = displayName;
        this.website = website;
        this.banner = banner;
    }
}
