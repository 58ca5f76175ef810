package app.ui.anim;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder compared by all four fields. equals and hashCode both cover alignment, size,
 * animationSpec and clip, so a new field must be added to both.
 */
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
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof ChangeSize var3)) {
            return false;
        } else {
            return !Intrinsics.areEqual(this.alignment, var3.alignment) ? false : (!Intrinsics.areEqual(this.size, var3.size) ? false : (!Intrinsics.areEqual(this.animationSpec, var3.animationSpec) ? false : this.clip == var3.clip));
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal instances hash equal.
        return (((this.alignment.hashCode() * 31 + this.size.hashCode()) * 31 + this.animationSpec.hashCode()) * 31) + Boolean.hashCode(this.clip);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
