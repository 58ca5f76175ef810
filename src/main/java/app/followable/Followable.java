package app.followable;

import j3.M_2;

import k3.l_2;

import s.W_2;

/**
 * Value holder for one followable entry. Equality covers all six fields, callbacks included, so
 * two entries with equal labels but different callbacks differ.
 */
public final class Followable {

    public final String label;
    public final boolean isFollowed;


    public final w3.e_2 icon;


    public final w3.a_2 onFollow;


    public final w3.a_2 onUnfollow;

    public Followable(String label, boolean isFollowed, U.b_2 icon, w3.a_2 onFollow, w3.a_2 onUnfollow, W_2 onOpen) {

        super();
        l_2.N("label", label);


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


        if (!l_2.C(label, (label = ((Followable) that).label))) return false;
        if (this.isFollowed != ((Followable) that).isFollowed) return false;
        if (!l_2.C(this.icon, ((Followable) that).icon)) return false;
        if (!l_2.C(this.onFollow, ((Followable) that).onFollow)) return false;
        if (!l_2.C(this.onUnfollow, ((Followable) that).onUnfollow)) return false;
        if (!l_2.C(this.onOpen, ((Followable) that).onOpen)) return false;


        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the same order that equals checks them, with 31 as the multiplier. Every
        // field is dereferenced, so a null label, icon or callback throws NullPointerException
        // here.
        int i = this.label.hashCode() * 31;
        int withFollowed = M_2.e(this.isFollowed, i, 31);
        int withIcon = (this.icon.hashCode() + withFollowed) * 31;
        int withOnFollow = (this.onFollow.hashCode() + withIcon) * 31;
        int withOnUnfollow = (this.onUnfollow.hashCode() + withOnFollow) * 31;
        return this.onOpen.hashCode() + withOnUnfollow;
    }

    @Override
    public final String toString() {
        return "Followable(label=" + this.label + ", isFollowed=" + this.isFollowed + ", icon=" + this.icon + ", onFollow=" + this.onFollow + ", onUnfollow=" + this.onUnfollow + ", onOpen=" + this.onOpen + ")";
    }

    public final w3.a_2 onOpen;
}
