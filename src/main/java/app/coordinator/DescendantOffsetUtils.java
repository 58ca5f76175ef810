/*
 * Builds the matrix that maps a view's coordinates into an ancestor's space, and holds two
 * per-thread cache slots. The out matrix gathers transforms through pre-operations, so it must
 * start as the identity to give an absolute result.
 */
package app.coordinator;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class DescendantOffsetUtils {

    public static final ThreadLocal matrixCache = new ThreadLocal<>();

    public static final ThreadLocal inverseMatrixCache = new ThreadLocal<>();

    public static void getDescendantMatrix(ViewParent descendant, View target, Matrix out) {
        ViewParent parent = target.getParent();
        // Recursion stops when the parent is the ancestor or is not a View. Each outer transform
        // is built first, and the parent's scroll is subtracted because scrolled content shifts
        // opposite to the scroll.
        if (parent instanceof View && parent != descendant) {
            View parentView = (View) parent;
            getDescendantMatrix(descendant, parentView, out);
            out.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        out.preTranslate(target.getLeft(), target.getTop());
        Matrix matrix = target.getMatrix();
        // Skipping an identity matrix avoids a needless concatenation.
        if (!matrix.isIdentity()) {
            out.preConcat(matrix);
        }
    }

}
