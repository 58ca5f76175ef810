/*
 * Gathers what profile metadata loading works from: a ProfileDao, a FeedSyncer and a
 * MetadataCache, each checked non-null, plus a cache map from the caller that is stored without a
 * check. Construction also creates a dedicated IO scope, an empty shared set and a flag starting
 * at false.
 */
package app.profile2;

import app.data.MetadataCache;
import app.data.dao.ProfileDao;
import app.sync.FeedSyncer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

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
    public final CoroutineScope metadataScope;
    public final AtomicBoolean subscribed;

    public ProfileFetcher(ProfileDao profileDao, Map profileCache, FeedSyncer nostrSubscriber, MetadataCache metadataInMemory) {
        Intrinsics.checkNotNullParameter(profileDao, "profileDao");
        Intrinsics.checkNotNullParameter(nostrSubscriber, "nostrSubscriber");
        Intrinsics.checkNotNullParameter(metadataInMemory, "metadataInMemory");
        this.profileDao = profileDao;
        this.profileCache = profileCache;
        this.nostrSubscriber = nostrSubscriber;
        this.metadataInMemory = metadataInMemory;
        this.metadataScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Collections.synchronizedSet makes single calls thread-safe, but iterating the set still
        // needs a lock on the set itself. LinkedHashSet keeps insertion order.
        this.pendingKeys = Collections.synchronizedSet(new LinkedHashSet<>());
        this.subscribed = new AtomicBoolean(false);
    }
}
