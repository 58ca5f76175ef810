// Adapter: foundation's columnMeasurePolicy (internal), for Kotlin callers.
package adapters;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnAdapter {
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The changed mask is fixed at 0, so no argument counts as known.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
