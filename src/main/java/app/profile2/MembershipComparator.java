package app.profile2;

import app.ui.FollowEntry;
import e4.L0_2;
import m3.e_2;

import java.util.Comparator;
import java.util.Set;

public final class MembershipComparator implements Comparator {
    public final int kind;
    public final Set members;

    public MembershipComparator(Set set, int i) {
        this.kind = i;
        this.members = set;
    }

    // Puts elements whose key is in the set before the others.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Arguments reach L0_2.E0 reversed so members sort first. Kind 0 keys on e_2.i, kind 1 on
        // FollowEntry.pubkey, and any other kind on the element as a String.
        int i = this.kind;
        Set set = this.members;
        switch (i) {
            case 0:
                return L0_2.E0(set.contains((String) ((e_2) obj2).i), set.contains((String) ((e_2) obj).i));
            case 1:
                return L0_2.E0(set.contains(((FollowEntry) obj2).pubkey), set.contains(((FollowEntry) obj).pubkey));
            default:
                return L0_2.E0(set.contains((String) obj2), set.contains((String) obj));
        }
    }
}
