// Adapter for the R8 holder M.s_2 of Compose runtime functions: c is LaunchedEffect(key, block).
package M;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class s_2 {
    public static void c(Object key, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }
}
