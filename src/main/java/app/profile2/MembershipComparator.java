package app.profile2;

import app.ui.FollowEntry;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Set;

public final class MembershipComparator implements Comparator {
    public final int kind;
    public final Set members;

    public MembershipComparator(Set members, int kind) {
        this.kind = kind;
        this.members = members;
    }

    // Puts elements whose key is in the set before the others.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Arguments reach compareValues reversed so members sort first. Kind 0 keys on Pair.first, kind 1 on
        // FollowEntry.pubkey, and any other kind on the element as a String.
        Set set = this.members;
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(set.contains((String) ((Pair) obj2).getFirst()), set.contains((String) ((Pair) obj).getFirst()));
            case 1:
                return ComparisonsKt.compareValues(set.contains(((FollowEntry) obj2).pubkey), set.contains(((FollowEntry) obj).pubkey));
            default:
                return ComparisonsKt.compareValues(set.contains((String) obj2), set.contains((String) obj));
        }
    }
}
