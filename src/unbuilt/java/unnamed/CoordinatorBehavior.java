/*
 * A base behavior for views in a CoordinatorLayout where every hook is a no-op or reports that it
 * did nothing, so subclasses override only what they need. Boolean hooks return false, and the
 * saved state is the shared empty BaseSavedState. The one active default is onNestedScroll, which
 * adds the leftover scroll distances to consumed.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    /**
     * Returning false lets views beneath this one keep receiving interaction.
     */
    public boolean blocksInteractionBelow(View view) {
        return false;
    }

    public void resetView(View view) {

    }

    public void onAttachedToLayout(BehaviorParams layoutParams) {

    }

    /**
     * By default no dependency is reported between the child and the given view.
     */
    public boolean layoutDependsOn(CoordinatorLayout parent,
                                   View child,
                                   View dependency) {
        return false;
    }

    public void reset() {

    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent,
                                         View child,
                                         MotionEvent event) {
        return false;
    }

    /**
     * Returning false reports that this behavior did not lay out the child.
     */
    public boolean onLayoutChild(CoordinatorLayout parent,
                                 View child,
                                 int layoutDirection) {
        return false;
    }

    /**
     * Returning false reports that no custom measuring was done. The arguments are not read.
     */
    public boolean onMeasureChild(CoordinatorLayout parent,
                                  View child,
                                  int parentWidthMeasureSpec,
                                  int widthUsed,
                                  int parentHeightMeasureSpec) {
        return false;
    }

    public boolean isNestedScrollable(View view) {
        return false;
    }

    /**
     * Nothing is consumed before the child scrolls, and consumed is left untouched.
     */
    public void onNestedPreScroll(View child,
                                  View target,
                                  int dy,
                                  int[] consumed,
                                  int type) {

    }

    // Reports the unconsumed distances back as consumed.
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               View child,
                               int type,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int[] consumed) {
        // Example: with consumed {2, 5} and unconsumed distances 3 and -4, consumed becomes {5,
        // 1}. The consumed array must have at least two slots.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout,
                                                   View child,
                                                   Rect rectangle) {
        return false;
    }

    public void onRestoreInstanceState(View parent, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View parent) {
        // EMPTY_STATE is a shared empty placeholder, so no view-specific state is saved.
        return View.BaseSavedState.EMPTY_STATE;
    }

    /**
     * Returning false declines nested scrolls for every axis and type.
     */
    public boolean onStartNestedScroll(View child,
                                       int axes,
                                       int type) {
        return false;
    }

    public void onStopNestedScroll(View child, View target, int type) {
    }

    /**
     * Returning false leaves the touch event unhandled.
     */
    public boolean onTouchEvent(View v, MotionEvent event) {
        return false;
    }
}
