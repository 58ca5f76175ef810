/*
 * Hierarchy listener for a CoordinatorLayout that relays child add and remove events to the
 * listener stored in the layout's y field, when one is set.
 */
package app.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {

    public final CoordinatorLayout layout;

    public HierarchyChangeForwarder(CoordinatorLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        CoordinatorLayout layout = this.layout;
        ViewGroup.OnHierarchyChangeListener listener = layout.y;
        // When y is null, the add event is simply dropped.
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout layout = this.layout;
        // Only removal calls the layout's p with 2, and it does so before relaying; adds are
        // relayed without any such call.
        layout.p(2);
        ViewGroup.OnHierarchyChangeListener listener = layout.y;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
