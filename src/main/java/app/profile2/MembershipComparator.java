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
    public final int compare(Object left, Object right) {
        // Arguments reach compareValues reversed so members sort first. Kind 0 keys on Pair.first, kind 1 on
        // FollowEntry.pubkey, and any other kind on the element as a String.
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(this.members.contains((String) ((Pair) right).getFirst()), this.members.contains((String) ((Pair) left).getFirst()));
            case 1:
                return ComparisonsKt.compareValues(this.members.contains(((FollowEntry) right).pubkey), this.members.contains(((FollowEntry) left).pubkey));
            default:
                return ComparisonsKt.compareValues(this.members.contains((String) right), this.members.contains((String) left));
        }
    }
}
