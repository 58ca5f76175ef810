// Adapter: material3 NavigationBar (a mangled JVM name), handed on through NavigationBarBridge.
package adapters;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class MaterialNavigationBar {
    public static void navigationBar(Modifier modifier, long containerColor, long contentColor, float tonalElevation, WindowInsets windowInsets,
            Function3 content, Composer composer, int changed, int defaults) {
        NavigationBarBridge.navigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content, composer, changed, defaults);
    }
}
