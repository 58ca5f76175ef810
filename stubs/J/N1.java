// Adapter for the R8 name J.N1: material3 NavigationBar (a mangled JVM name), handed on through J.NavigationBarBridge.
package J;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class N1 {
    public static void a(Modifier modifier, long containerColor, long contentColor, float tonalElevation, WindowInsets windowInsets,
            Function3 content, Composer composer, int changed, int defaults) {
        NavigationBarBridge.a(modifier, containerColor, contentColor, tonalElevation, windowInsets, content, composer, changed, defaults);
    }
}
