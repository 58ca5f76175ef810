package app.profile2;

import app.data.dao.FriendDao;
import app.data.dao.FriendDaoImpl;
import app.data.dao.FriendQueryCallable;
import app.wallet.KeyProvider;
import app.wallet.KeyProviderImpl;
import J3.S_2;
import U1.Q0_2;
import e4.L0_2;

import java.util.List;

public final class FriendSelector {
    public final J3.J_2 friendsState;
    public final KeyProvider friendCache;
    public final FriendDao friendDao;

    public FriendSelector(FriendDao friendDao, KeyProviderImpl keyProviderImpl) {
        k3.l_2.N("friendDao", friendDao);
        this.friendDao = friendDao;
        this.friendCache = keyProviderImpl;
        L3.e_2 scope = L0_2.j(G3.G.b);
        // The cast requires FriendDaoImpl; any other FriendDao implementation throws
        // ClassCastException here.
        FriendDaoImpl friendDaoImpl = (FriendDaoImpl) friendDao;
        J3.J_2 stateHolderStateIn = L0_2.b2(f3.i_2.j(friendDaoImpl.db, new String[]{"friend"}, new FriendQueryCallable(friendDaoImpl, E1.F_2.a(0, "SELECT friendPubkey FROM friend"), 0)), scope, S_2.a, n3.s_2.i);
        this.friendsState = stateHolderStateIn;
    }

    // Friends in the provider's order; with a fraction, only that share of them (at least one).
    public final List sampleFriends(Float fraction) {
        // The count is truncated, then raised to at least 1: 0.25 of 10 friends gives 2, and 0.05
        // of 10 gives 1 instead of 0.
        Integer num = fraction != null ? Integer.valueOf(Math.max(1, (int) (fraction.floatValue() * ((List) this.friendsState.i.getValue()).size()))) : null;
        // Sorts by friendCache's comparator before the count is applied, so the sample is a prefix
        // of this order.
        List list = n3.q_2.c2((Iterable) this.friendsState.i.getValue(), this.friendCache.comparator());
        return num != null ? Q0_2.q(num.intValue(), list) : list;
    }
}
