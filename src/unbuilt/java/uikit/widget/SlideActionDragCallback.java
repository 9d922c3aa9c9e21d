/*
 * Drives a slide-to-confirm control. tryCaptureView, clampHorizontal and onViewReleased read and
 * act on shared state in slideView: the thumb, the completed flag, the offsets and the drag
 * helper.
 */
package uikit.widget;

import android.view.View;

import unnamed.DragHelper;
import unnamed.Utf8Utils;
import unnamed.ViewDragCallback;

/**
 * Drag callback: supports sliding only to the right; completes the action when released at the end,
 * otherwise settles back to the start.
 */
public final class SlideActionDragCallback extends ViewDragCallback {
    public final SlideActionView slideView;

    public SlideActionDragCallback(SlideActionView slideView) {
        this.slideView = slideView;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Only the thumb can be captured, and only while the control is enabled and not completed,
        // so a finished slide cannot be dragged again.
        child.getClass();
        return child.equals(slideView.thumbView)
                && !slideView.completed
                && slideView.isEnabled();
    }

    @Override
    public int getHorizontalRange(View child) {
        child.getClass();
        return SlideActionView.maxOffset(slideView);
    }

    @Override
    public int clampHorizontal(View child, int left) {
        child.getClass();
        // The proposed left is passed through Utf8Utils.clamp with bounds 0 and
        // SlideActionView.maxOffset.
        return Utf8Utils.clamp(left, 0, SlideActionView.maxOffset(slideView));
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top) {
        changedView.getClass();
        float progress = slideView.progressAt(left);
        // Label alpha is 1 minus progress, so at progress 0.5 the label is half faded and at 1 it
        // is fully transparent.
        slideView.labelView.setAlpha(1f - progress);
        int icon = (progress >= 1f) ? 2131231128 : 2131231063;
        SlideActionView.setThumbIcon(slideView, icon);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        releasedChild.getClass();
        float progress = slideView.progressAt(releasedChild.getLeft());
        DragHelper dh = slideView.dragHelper;
        // Released at the end, the thumb stays where it was let go and the action completes;
        // anywhere short of the end it settles back to startOffset.
        if (progress >= 1f) {
            dh.settleAt(releasedChild.getLeft(), 0);
            slideView.onSlideComplete();
        } else {
            dh.settleAt(SlideActionView.startOffset(slideView), 0);
        }
        slideView.invalidate();
    }

    @Override
    public void onDragStateChanged(int state) {
        View slideView = this.slideView;
        // State 1 stops the parent from intercepting touches so a scrolling container cannot steal
        // the drag; state 0 lifts that; any other state changes nothing.
        switch (state) {
            case 1:
                slideView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 0:
                slideView.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
