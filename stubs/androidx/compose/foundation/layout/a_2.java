// Adapter for the R8 name androidx.compose.foundation.layout.a_2: the members ComposeUtils calls.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    /** Spacer(modifier) */
    public static void c(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** padding(start, top, end, bottom) with its default mask */
    public static Modifier p(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingBridge.p(modifier, start, top, end, bottom, defaults);
    }

    /** padding(all) */
    public static Modifier m(Modifier modifier, float all) {
        return PaddingBridge.m(modifier, all);
    }

    /** padding(horizontal, vertical) with its default mask */
    public static Modifier o(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingBridge.o(modifier, horizontal, vertical, defaults);
    }
}
