/*
 * Keeps the friendPubkey values from the friend table in a StateFlow and returns them ordered by a
 * comparator from RelayLists, or only a leading share of them. The flow starts eagerly on an IO
 * scope at construction and its first value is an empty list. Until the first query result
 * arrives, sampleFriends therefore works on an empty list.
 */
package app.profile2;

import app.data.dao.FriendDao;
import app.data.dao.FriendDaoImpl;
import app.data.dao.ListQueryCallable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class FriendSelector {
    public final StateFlow<List<String>> friendsState;
    public final RelayLists relayLists;
    public final FriendDao friendDao;

    public FriendSelector(FriendDao friendDao, RelayLists relayLists) {
        Intrinsics.checkNotNullParameter(friendDao, "friendDao");
        this.friendDao = friendDao;
        this.relayLists = relayLists;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // The cast gives access to the implementation's db. A FriendDao of any other class throws
        // ClassCastException here.
        FriendDaoImpl friendDaoImpl = (FriendDaoImpl) friendDao;
        // Room re-runs the query and emits a new list each time the friend table is invalidated.
        this.friendsState = FlowKt.stateIn(CoroutinesRoom.createFlow(friendDaoImpl.db, false, new String[]{"friend"}, new ListQueryCallable(friendDaoImpl, RoomSQLiteQuery.acquire("SELECT friendPubkey FROM friend", 0), 0)), scope, SharingStarted.Companion.getEagerly(), CollectionsKt.emptyList());
    }

    // Friends in the provider's order; with a fraction, only that share of them (at least one).
    public final List<String> sampleFriends(Float fraction) {
        // Example: a fraction of 0.25 with 10 friends gives (int) 2.5 = 2. With 2 friends it gives
        // (int) 0.5 = 0, which is raised to 1. With no friends the count is still 1, and take
        // returns an empty list.
        Integer count = fraction != null ? Integer.valueOf(Math.max(1, (int) (fraction.floatValue() * ((List) this.friendsState.getValue()).size()))) : null;
        // Sorts by relayLists's comparator before the count is applied, so the sample is a prefix
        // of this order.
        List sorted = CollectionsKt.sortedWith((Iterable) this.friendsState.getValue(), this.relayLists.comparator());
        return count != null ? CollectionsKt.take(sorted, count.intValue()) : sorted;
    }
}
