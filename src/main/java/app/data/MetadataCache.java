package app.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.data.record.FullProfileRecord;

/** The in-memory metadata of profiles by public key (ProfileFetcher is given it); the newest of each is kept. */
public final class MetadataCache {
    private final Map<String, FullProfileRecord> metadata = new ConcurrentHashMap<>();

    public void put(FullProfileRecord profile) {
        metadata.merge(profile.pubkey, profile, (stored, received) -> received.createdAt > stored.createdAt ? received : stored);
    }

    public FullProfileRecord get(String pubkey) {
        return metadata.get(pubkey);
    }
}
