/*
 * Resolves one filled Material icon per bottom bar item at class load, through the Kotlin
 * extension getters on the shared Icons.Filled instance.
 */
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

// Icons of the bottom bar items.
public final class BarIcons {
    public static final ImageVector homeIcon = HomeKt.getHome(Icons.Filled.INSTANCE);
    public static final ImageVector searchIcon = SearchKt.getSearch(Icons.Filled.INSTANCE);
    /**
     * The sequencer item shows the list icon and the timeline item the date-range icon.
     */
    public static final ImageVector sequencerIcon = ListKt.getList(Icons.Filled.INSTANCE);
    public static final ImageVector timelineIcon = DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
    public static final ImageVector debugIcon = BuildKt.getBuild(Icons.Filled.INSTANCE);
}
