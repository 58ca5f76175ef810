/*
 * Immutable value describing one reply in a threaded view: its nesting level, the Reply itself,
 * and three display flags. Equality and hashing cover all five fields, so two instances built from
 * the same inputs are interchangeable.
 */
package app.account;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class LeveledReplyUI {

    /**
     * Nesting depth of the reply, stored as given with no range check.
     */
    public final int level;

    @NonNull
    public final Reply reply;

    public final boolean isCollapsed;

    public final boolean hasLoadedReplies;

    public final boolean isOp;

    @NonNull
    public final String toString() {
        return "LeveledReplyUI(level=" + level +
                ", reply=" + reply +
                ", isCollapsed=" + isCollapsed +
                ", hasLoadedReplies=" + hasLoadedReplies +
                ", isOp=" + isOp +
                ')';
    }

    public final int hashCode() {
        // Folds each field into the hash with multiplier 31, in declaration order. For example,
        // level 2 starts the accumulator at 62 before the reply's hash is added.
        int hashCode = Integer.hashCode(level) * 31;
        hashCode = (reply.hashCode() + hashCode) * 31;
        hashCode = (hashCode + Boolean.hashCode(isCollapsed)) * 31;
        hashCode = (hashCode + Boolean.hashCode(hasLoadedReplies)) * 31;
        return Boolean.hashCode(isOp) + hashCode;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // The pattern binds that only when other is a LeveledReplyUI, so null and other types
        // return false.
        if (!(other instanceof LeveledReplyUI that)) return false;
        if (level != that.level) return false;
        if (!Intrinsics.areEqual(reply, that.reply)) return false;
        if (isCollapsed != that.isCollapsed) return false;
        if (hasLoadedReplies != that.hasLoadedReplies) return false;
        if (isOp != that.isOp) return false;
        return true;
    }

    public LeveledReplyUI(
            int level,
            @NonNull Reply reply,
            boolean isCollapsed,
            boolean hasLoadedReplies,
            boolean isOp
    ) {
        super();
        // Rejects a null reply with NullPointerException, so hashCode and toString can always use
        // it.
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.level = level;
        this.reply = reply;
        this.isCollapsed = isCollapsed;
        this.hasLoadedReplies = hasLoadedReplies;
        this.isOp = isOp;
    }
}
