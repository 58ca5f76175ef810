package app.actions;

/**
 * UI event that opens the profile of an author (the pubkey).
 */
public final class OpenProfileAction {
    public final String pubkey;

    public OpenProfileAction(String pubkey) {
        this.pubkey = pubkey;
    }
}
