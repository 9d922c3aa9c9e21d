/*
 * Feeds RecyclerView touch events into an ItemDragHelper, which owns all drag and swipe state.
 * onInterceptTouchEvent starts tracking on ACTION_DOWN, can pick up an item still animating back,
 * and claims the gesture once the helper has a selected view holder. onTouchEvent then moves the
 * selected item, drives auto-scroll, and hands the drag to another pointer when the active one
 * lifts. Both methods share the helper's activePointerId, where -1 means no pointer is tracked,
 * and its velocity tracker, which is recreated on each ACTION_DOWN.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerTouchListener implements ItemTouchListener {

    public final ItemDragHelper helper;

    public RecyclerTouchListener(ItemDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onTouchEvent(
            MotionEvent e) {
        ItemDragHelper helper = this.helper;
        AutoScrollTask scrollRunnable = helper.scrollRunnable;
        // The gesture detector sees every event, even when no pointer is tracked.
        helper.gestureDetector.onTouchEvent(e);
        VelocityTracker velocityTracker = helper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(e);
        }
        if (helper.activePointerId == -1) {
            return;
        }
        int actionMasked = e.getActionMasked();
        int pointerIndex = e.findPointerIndex(helper.activePointerId);
        // findPointerIndex gives a negative index when the tracked pointer is absent from this
        // event, so the swipe check runs only while it is present.
        if (pointerIndex >= 0) {
            helper.checkSelectForSwipe(actionMasked, pointerIndex, e);
        }
        RecyclerView.ViewHolder selected = helper.selected;
        // With nothing selected there is no item to move or release.
        if (selected == null) {
            return;
        }
        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE:
                if (pointerIndex >= 0) {
                    helper.updateDxDy(helper.selectedFlags, pointerIndex, e);
                    helper.moveIfNecessary(selected);
                    // Any pending auto-scroll run is dropped and the task runs now, in step with
                    // this move; invalidate then redraws the dragged item.
                    helper.recyclerView.removeCallbacks(scrollRunnable);
                    scrollRunnable.run();
                    helper.recyclerView.invalidate();
                }
                return;
            case MotionEvent.ACTION_POINTER_UP: {
                // E.g. with two pointers down, lifting the one at index 0 hands the drag to the
                // pointer at index 1; lifting any other index hands it to index 0.
                int actionIndex = e.getActionIndex();
                if (e.getPointerId(actionIndex) == helper.activePointerId) {
                    // The other pointer takes over the drag
                    helper.activePointerId = e.getPointerId(actionIndex == 0 ? 1 : 0);
                    helper.updateDxDy(helper.selectedFlags, actionIndex, e);
                }
                return;
            }
            // Cancel discards the recorded velocity, then falls through to release the selection
            // the same way ACTION_UP does.
            case MotionEvent.ACTION_CANCEL: {
                VelocityTracker tracker = helper.velocityTracker;
                if (tracker != null) {
                    tracker.clear();
                }
            }
            // fall through
            case MotionEvent.ACTION_UP:
                // Deselecting with action state 0 and resetting the pointer id ends the gesture.
                helper.select(null, 0);
                helper.activePointerId = -1;
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(
            MotionEvent e) {
        ItemDragHelper helper = this.helper;
        helper.gestureDetector.onTouchEvent(e);
        int actionMasked = e.getActionMasked();
        ItemAnimationState animation = null;
        // A new gesture records its start point and replaces any previous velocity tracker with a
        // fresh one.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            helper.activePointerId = e.getPointerId(0);
            helper.initialTouchX = e.getX();
            helper.initialTouchY = e.getY();
            VelocityTracker velocityTracker = helper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            helper.velocityTracker = VelocityTracker.obtain();
            if (helper.selected == null) {
                // Searches from the end of the list for a recover animation whose view is the
                // touched child.
                ArrayList animations = helper.recoverAnimations;
                if (!animations.isEmpty()) {
                    View view = helper.findChildView(e);
                    for (int i = animations.size() - 1; i >= 0; i--) {
                        ItemAnimationState candidate = (ItemAnimationState) animations.get(i);
                        if (candidate.viewHolder.itemView == view) {
                            animation = candidate;
                            break;
                        }
                    }
                }
                // Touching an item that is still animating back picks it up again
                if (animation != null) {
                    RecyclerView.ViewHolder viewHolder = animation.viewHolder;
                    // The start point is shifted by the animation's current translation so the
                    // item continues from where it is drawn; e.g. a touch at x 200 with translateX
                    // 50 gives initialTouchX 150.
                    helper.initialTouchX -= animation.translateX;
                    helper.initialTouchY -= animation.translateY;
                    helper.endRecoverAnimation(viewHolder, true);
                    // clearView runs only if the view was still waiting for cleanup.
                    if (helper.pendingCleanup.remove(viewHolder.itemView)) {
                        helper.callback.clearView(helper.recyclerView, viewHolder);
                    }
                    helper.select(viewHolder, animation.actionState);
                    helper.updateDxDy(helper.selectedFlags, 0, e);
                }
            }
        } else if (actionMasked != MotionEvent.ACTION_CANCEL && actionMasked != MotionEvent.ACTION_UP) {
            int activePointerId = helper.activePointerId;
            if (activePointerId != -1) {
                int pointerIndex = e.findPointerIndex(activePointerId);
                if (pointerIndex >= 0) {
                    helper.checkSelectForSwipe(actionMasked, pointerIndex, e);
                }
            }
        } else {
            helper.activePointerId = -1;
            helper.select(null, 0);
        }
        // Velocity is recorded after handling, so an ACTION_DOWN lands in the fresh tracker.
        VelocityTracker velocityTracker = helper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(e);
        }
        // Returning true makes RecyclerView route the rest of the gesture to onTouchEvent.
        return helper.selected != null;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(
            boolean disallowIntercept) {
        // A child taking over touch events drops any current selection.
        if (disallowIntercept) {
            helper.select(null, 0);
        }
    }
}
