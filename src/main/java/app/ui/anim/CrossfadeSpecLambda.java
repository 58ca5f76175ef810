package app.ui.anim;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Crossfade's transitionSpec: whatever the segment, the animation spec it was given.
 */
public final class CrossfadeSpecLambda extends Lambda implements Function3 {
    public final int kind;
    public final Object spec;

    public CrossfadeSpecLambda(int kind, Object spec) {
        super(3);
        this.kind = kind;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object segment, Object composer, Object changed) {
        return this.spec;
    }
}
