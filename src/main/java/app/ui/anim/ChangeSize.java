package app.ui.anim;

/**
 * Value holder compared by all four fields. equals and hashCode both cover alignment, size,
 * animationSpec and clip, so a new field must be added to both.
 */
public final class ChangeSize {
    public final Y.e_2 alignment;
    public final w3.c_2 size;
    public final r.D_2 animationSpec;
    public final boolean clip;

    public ChangeSize(r.D_2 animationSpec, Y.e_2 alignment, w3.c_2 size, boolean clip) {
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
            return !k3.l_2.C(this.alignment, var3.alignment) ? false : (!k3.l_2.C(this.size, var3.size) ? false : (!k3.l_2.C(this.animationSpec, var3.animationSpec) ? false : this.clip == var3.clip));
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
