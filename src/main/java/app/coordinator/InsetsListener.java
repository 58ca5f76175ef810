/*
 * Insets observer for a CoordinatorLayout. It stores each changed insets value on the layout,
 * updates drawing and layout state, and requests a new layout. Equal insets are ignored, and the
 * given insets object is always returned unchanged.
 */
package app.coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import insets.InsetsObserver;
import insets.InsetsState;
import insets.KeyMap;

import java.util.Objects;

public final class InsetsListener implements InsetsObserver {

    public final CoordinatorLayout layout;

    public InsetsListener(CoordinatorLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final KeyMap onApplyWindowInsets(View v, KeyMap newInsets) {
        CoordinatorLayout layout = this.layout;
        // Objects.equals handles a null stored value, so the first non-null insets always count as
        // a change.
        if (!Objects.equals(layout.v, newInsets)) {
            layout.v = newInsets;
            InsetsState insets = newInsets.insets;
            int insetTop = newInsets.getInsetTop();
            // w is true only for a positive top inset. With no top inset and no background,
            // setWillNotDraw(true) lets the layout skip drawing itself.
            layout.w = insetTop > 0;
            layout.setWillNotDraw(!layout.w && layout.getBackground() == null);
            if (!insets.isConsumed()) {
                int childCount = layout.getChildCount();
                // Walks children that fit system windows and stops at the first one with a
                // behavior once the insets are consumed.
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    if (child.getFitsSystemWindows()) {
                        LayoutParams lp = (LayoutParams) child.getLayoutParams();
                        if (lp.behavior != null && insets.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // A layout is requested only on a change, after the new value has been stored.
            layout.requestLayout();
        }
        return newInsets;
    }
}
