/*
 * Immutable value describing one followable entry: a label, whether it is followed, a composable
 * icon and three click callbacks. equals, hashCode and toString cover all six fields, so two
 * entries match only when the icon and all three callbacks are also equal by their own equals.
 */
package app.followable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Followable {

    public final String label;
    public final boolean isFollowed;

    public final Function2 icon;

    public final Function0 onFollow;

    public final Function0 onUnfollow;

    public Followable(String label, boolean isFollowed, ComposableLambdaImpl icon, Function0 onFollow, Function0 onUnfollow, Function0 onOpen) {

        super();
        // Only label is checked for null; the other references are stored as given.
        Intrinsics.checkNotNullParameter(label, "label");

        this.label = label;
        this.isFollowed = isFollowed;
        this.icon = icon;
        this.onFollow = onFollow;
        this.onUnfollow = onUnfollow;
        this.onOpen = onOpen;

    }

    @Override
    public final boolean equals(Object that) {

        if (this == that) return true;
        if (!(that instanceof Followable)) return false;

        String label = this.label;

        // The local label is reassigned to the other entry's label during the comparison and is
        // not read again afterwards.
        if (!Intrinsics.areEqual(label, (label = ((Followable) that).label))) return false;
        if (this.isFollowed != ((Followable) that).isFollowed) return false;
        if (!Intrinsics.areEqual(this.icon, ((Followable) that).icon)) return false;
        if (!Intrinsics.areEqual(this.onFollow, ((Followable) that).onFollow)) return false;
        if (!Intrinsics.areEqual(this.onUnfollow, ((Followable) that).onUnfollow)) return false;
        if (!Intrinsics.areEqual(this.onOpen, ((Followable) that).onOpen)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, starting from the label hash and calling each
        // field's hashCode directly.
        int i = this.label.hashCode() * 31;
        int withFollowed = (Boolean.hashCode(this.isFollowed) + i) * 31;
        int withIcon = (this.icon.hashCode() + withFollowed) * 31;
        int withOnFollow = (this.onFollow.hashCode() + withIcon) * 31;
        int withOnUnfollow = (this.onUnfollow.hashCode() + withOnFollow) * 31;
        return this.onOpen.hashCode() + withOnUnfollow;
    }

    @Override
    public final String toString() {
        return "Followable(label=" + this.label + ", isFollowed=" + this.isFollowed + ", icon=" + this.icon + ", onFollow=" + this.onFollow + ", onUnfollow=" + this.onUnfollow + ", onOpen=" + this.onOpen + ")";
    }

    /**
     * Declared last, but equals, hashCode and toString include it like the other callbacks.
     */
    public final Function0 onOpen;
}
