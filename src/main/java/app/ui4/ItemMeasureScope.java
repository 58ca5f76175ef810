/*
 * Marker measure scope that adds nothing to MeasureScope; the item cache implements it.
 */
package app.ui4;

import androidx.compose.ui.layout.MeasureScope;

public interface ItemMeasureScope extends MeasureScope {
}
