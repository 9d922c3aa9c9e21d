/*
 * Global layout callback shared by two owners and chosen by tag. For a LayoutController it
 * unregisters itself once dismissal has begun, and otherwise dismisses with DismissReason.Other
 * when the anchor view is missing or not laid out. For an AnchorCleanup it waits until the
 * referenced anchor view exists and is laid out, then releases the cleanup, removes the view from
 * the controller's tracked views and posts a task to the main handler.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Object target;
    public final byte tag;

    public LayoutListener(Object obj, byte tag) {
        this.tag = tag;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Tag 0 watches a LayoutController, any other tag an AnchorCleanup.
        switch (this.tag) {
            case 0:
                LayoutController layoutController = (LayoutController) this.target;
                // Checked first, so a controller already being dismissed only stops listening
                // rather than calling dismiss again.
                if (layoutController.isDismissing) {
                    layoutController.removeGlobalLayoutListener();
                    return;
                }
                View anchorView = layoutController.getAnchorView();
                if (anchorView == null) {
                    layoutController.dismiss(DismissReason.Other);
                    return;
                } else {
                    if (!ViewUtils.isLaidOut(anchorView)) {
                        layoutController.dismiss(DismissReason.Other);
                        return;
                    }
                    return;
                }
            default:
                AnchorCleanup anchorCleanup = (AnchorCleanup) this.target;
                View view = (View) anchorCleanup.anchorRef.get();
                // Returns without doing anything until the anchor both exists and is laid out, so
                // the cleanup runs on the first layout pass where both hold.
                if (view == null || !ViewUtils.isLaidOut(view)) {
                    return;
                }
                anchorCleanup.release();
                LayoutController.trackedViews.remove(view);
                LayoutController.mainHandler.post(new MultiTaskRunnable((byte) 3));
                return;
        }
    }
}
