// Adapter: foundation's Spacer and the padding modifiers (handed on through PaddingBridge), as Java and ComposeUtils call them.
package adapters;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FoundationLayoutAdapter {
    /** Spacer(modifier) */
    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** padding(start, top, end, bottom) with its default mask */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingBridge.padding(modifier, start, top, end, bottom, defaults);
    }

    /** padding(all) */
    public static Modifier padding(Modifier modifier, float all) {
        return PaddingBridge.padding(modifier, all);
    }

    /** padding(horizontal, vertical) with its default mask */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingBridge.padding(modifier, horizontal, vertical, defaults);
    }
}
