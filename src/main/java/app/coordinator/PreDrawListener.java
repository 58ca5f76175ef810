/*
 * Pre-draw hook for a CoordinatorLayout that calls the layout's p with 0 before each draw pass.
 */
package app.coordinator;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final CoordinatorLayout layout;

    public PreDrawListener(CoordinatorLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final boolean onPreDraw() {
        layout.p(0);
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
