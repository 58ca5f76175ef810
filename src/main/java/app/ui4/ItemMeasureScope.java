package app.ui4;

import layout.MeasureContext;

/**
 * Measure scope handed to lazy item measuring.
 */
public interface ItemMeasureScope extends MeasureContext {
}
