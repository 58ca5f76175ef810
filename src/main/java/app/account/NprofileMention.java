/*
 * NostrMention variant that pairs a bech32 string with a hex string for the same reference and
 * serves both through the base class getters. Two instances are equal only if both strings are
 * equal.
 */
package app.account;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class NprofileMention extends NostrMention {

    @NonNull
    public final String bech32;

    @NonNull
    public final String hex;

    @Override
    @NonNull
    public final String toString() {
        return new StringBuilder("NprofileMention(bech32=").append(bech32).append(", hex=").append(hex).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Mixes the strings as bech32 * 31 + hex, matching the fields that equals compares, so
        // equal instances hash alike.
        return bech32.hashCode() * 31 + hex.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only another NprofileMention can be equal; an NpubMention with the same strings is a
        // different value.
        if (!(other instanceof NprofileMention)) return false;
        NprofileMention that = (NprofileMention) other;
        if (!Intrinsics.areEqual(bech32, that.bech32)) {
            return false;
        }
        if (!Intrinsics.areEqual(hex, that.hex)) {
            return false;
        }
        return true;
    }

    @Override
    @NonNull
    public final String getBech32() {
        return bech32;
    }

    @Override
    @NonNull
    public final String getHex() {
        return hex;
    }

    /**
     * Takes both strings as they are, with no check that they decode to each other.
     */
    public NprofileMention(@NonNull String bech32, @NonNull String hex) {
        super();
        this.bech32 = bech32;
        this.hex = hex;
    }
}
