package app.ui;

/** A followed profile or topic as a list entry. */
public final class FollowEntry {
    public final String pubkey;

    public FollowEntry(String pubkey) {
        this.pubkey = pubkey;
    }
}
