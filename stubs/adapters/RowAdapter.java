// Adapter: foundation's rowMeasurePolicy and RowScope's weight modifier (both internal), for Kotlin callers.
package adapters;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowAdapter {
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // The changed mask is fixed at 0, so no argument counts as known.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
