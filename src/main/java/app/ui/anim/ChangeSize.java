/*
 * Value holder with final fields for a size-change animation setting: an alignment, a size
 * function, a finite animation spec and a clip flag, with equality, hashing and toString over all
 * four.
 */
package app.ui.anim;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeSize {
    public final Alignment alignment;
    public final Function1 size;
    public final FiniteAnimationSpec animationSpec;
    public final boolean clip;

    public ChangeSize(FiniteAnimationSpec animationSpec, Alignment alignment, Function1 size, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeSize that)) {
            return false;
        } else {
            // Fields are compared in the order alignment, size, animationSpec, clip, stopping at
            // the first mismatch; Intrinsics.areEqual treats two nulls as equal.
            return !Intrinsics.areEqual(this.alignment, that.alignment) ? false : (!Intrinsics.areEqual(this.size, that.size) ? false : (!Intrinsics.areEqual(this.animationSpec, that.animationSpec) ? false : this.clip == that.clip));
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the three object fields, so they must be non-null here. Example:
        // hashes 1, 2 and 3 with clip true give ((1*31+2)*31+3)*31+1231 = 33037; overflow wraps
        // silently.
        return (((this.alignment.hashCode() * 31 + this.size.hashCode()) * 31 + this.animationSpec.hashCode()) * 31) + Boolean.hashCode(this.clip);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
