// Adapter for the R8 name app.ui.content.f0_2: RowScope's weight modifier.
package app.ui.content;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class f0_2 {
    public static Modifier a(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
