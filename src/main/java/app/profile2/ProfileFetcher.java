package app.profile2;

import app.data.MetadataCache;
import app.data.dao.ProfileDao;
import app.sync.FeedSyncer;
import e4.L0_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProfileFetcher {
    public final MetadataCache metadataInMemory;
    public final FeedSyncer nostrSubscriber;
    public final ProfileDao profileDao;
    public final Map profileCache;
    public final Set pendingKeys;
    public final L3.e_2 metadataScope;
    public final AtomicBoolean subscribed;

    public ProfileFetcher(ProfileDao profileDao, Map profileCache, FeedSyncer nostrSubscriber, MetadataCache metadataInMemory) {
        Set pendingKeys;
        k3.l_2.N("profileDao", profileDao);
        k3.l_2.N("nostrSubscriber", nostrSubscriber);
        k3.l_2.N("metadataInMemory", metadataInMemory);
        this.profileDao = profileDao;
        this.profileCache = profileCache;
        this.nostrSubscriber = nostrSubscriber;
        this.metadataInMemory = metadataInMemory;
        this.metadataScope = L0_2.j(G3.G.b);
        // LinkedHashSet keeps insertion order. The synchronized wrapper guards single calls, but
        // iteration needs a lock on the set itself.
        pendingKeys = Collections.synchronizedSet(new LinkedHashSet<>());
        this.pendingKeys = pendingKeys;
        // Starts false. Being atomic, it can be read and set from several threads without a lock.
        this.subscribed = new AtomicBoolean(false);
    }
}
