// Adapter for the R8 name androidx.compose.ui.layout.a_2: LayoutKt.modifierMaterializerOf.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    public static Function3<Object, Composer, Integer, Unit> i(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }
}
