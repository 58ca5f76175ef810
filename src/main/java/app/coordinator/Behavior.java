/*
 * Base class for per-child callbacks attached through LayoutParams. Every hook does nothing by
 * default: the boolean hooks return false and the void hooks are empty. Subclasses override only
 * what they need, and the LayoutParams XML constructor calls onAttachedToLayoutParams right after
 * inflating one.
 */
package app.coordinator;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class Behavior {

    public void onAttachedToLayoutParams(LayoutParams lp) {
    }

    public void onDetach() {
    }

    public boolean onInterceptTouchEvent(
            CoordinatorLayout parent,
            View child,
            MotionEvent ev
    ) {
        // Returning false means this Behavior does not claim the touch stream.
        return false;
    }

    public boolean onTouchEvent(View child, MotionEvent ev) {
        return false;
    }

    public boolean onMeasureChild(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec
    ) {
        // False reports that this Behavior did not measure the child itself.
        return false;
    }

    public boolean onMeasureChildUsed(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec
    ) {
        return false;
    }

    public boolean shouldDeferLayout(View child) {
        // By default the child's layout is never deferred.
        return false;
    }

    public boolean onDependentViewAdded(
            CoordinatorLayout parent,
            View child,
            View dependency
    ) {
        return false;
    }

    public void onDetachedFromChild(View dependency) {
    }

    public boolean onNestedPreFling(View target, int velocityX, int velocityY) {
        return false;
    }

    public void onNestedScrollAccepted(
            CoordinatorLayout coordinatorLayout,
            View child,
            View directTargetChild,
            int axes,
            int type,
            int[] offsetInWindow,
            int pointerId
    ) {
    }

    public void onNestedScroll(
            CoordinatorLayout coordinatorLayout,
            View child,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int[] consumed
    ) {
        // Marks all leftover scroll as consumed by adding it into the consumed pair. For example,
        // dxUnconsumed 5 and dyUnconsumed -3 raise consumed[0] by 5 and lower consumed[1] by 3.
        // The consumed array must have at least two entries.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onStopNestedScroll(
            CoordinatorLayout coordinatorLayout,
            View child
    ) {
    }

    public void onNestedScrollEnd(View target, View dependency, int pointerId) {
    }

    public Parcelable onSaveViewState(View view) {
        // Returns the shared empty marker instead of null, so callers always receive a Parcelable
        // even when nothing is saved.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreViewState(View view, Parcelable state) {
    }

    public boolean isDirty(View view) {
        // The default never reports the view as dirty.
        return false;
    }
}
