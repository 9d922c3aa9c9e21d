/*
 * Handles long presses on a RecyclerView. It finds the view under the event and looks up its
 * holder. If the callback reports a drag flag and the pointer is the one the owner is tracking, it
 * resets the owner's start point and offsets. If long-press drag is enabled, it then calls the
 * owner's o with the holder and 2.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DragGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final hu8 owner;
    /**
     * Starts true; while false, every long press is ignored.
     */
    public boolean longPressEnabled;

    public DragGestureListener(hu8 owner) {
        super();
        this.longPressEnabled = true;
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        final hu8 owner = this.owner;
        final du8 callback = owner.m;
        if (this.longPressEnabled) {
            final View view = owner.k(event);
            if (view != null) {
                final androidx.recyclerview.widget.l holder = owner.r.M(view);
                if (holder != null && callback.hasDragFlag(owner.r, holder)) {
                    final int pointerId = event.getPointerId(0);
                    // Only the pointer the owner recorded in l is acted on; other pointers are
                    // ignored.
                    if (pointerId == owner.l) {
                        final int pointerIndex = event.findPointerIndex(pointerId);
                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);
                        // The press point becomes the owner's new start position, and both offsets
                        // are zeroed.
                        owner.d = x;
                        owner.e = y;
                        owner.i = 0.0f;
                        owner.h = 0.0f;
                        // If long-press drag is disabled, the coordinates above have still been
                        // reset, but o is not called.
                        if (callback.isLongPressDragEnabled()) {
                            owner.o(holder, 2);
                        }
                    }
                }
            }
        }
    }
}
