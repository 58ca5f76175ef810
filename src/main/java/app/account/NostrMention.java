package app.account;

// A nostr: mention (npub, nprofile, note, nevent) in its bech32 and hex forms.
public abstract class NostrMention {
    public abstract String getBech32();

    public abstract String getHex();
}
