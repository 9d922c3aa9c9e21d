/*
 * Touch listener for an anchor view with two modes switched by isPressed. While it is false, a
 * press arms two delayed callbacks, and a drag past the view's slop-widened bounds asks the
 * subclass's handleLongPress whether to start forwarding; while it is true, each event is copied
 * into the popup list's coordinates until the list stops consuming it. Detaching the view from its
 * window resets the mode.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class LongPressTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public int activePointerId;
    public final int[] location;
    public ForwardingRunnable longPressRunnable;
    public final int longPressTimeout;
    public boolean isPressed;
    public ForwardingRunnable tapRunnable;
    public final int tapTimeout;
    public final float touchSlop;
    public final View view;

    public LongPressTouchListener(View view) {
        this.view = view;
        this.location = new int[2];
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the two system timeouts by integer division; with 500 ms and 100 ms it is
        // (500 + 100) / 2 = 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    /**
     * Either runnable is still null until the first press, hence the checks.
     */
    public final void cancelPending() {
        ForwardingRunnable pendingTap = this.tapRunnable;
        if (pendingTap != null) {
            this.view.removeCallbacks(pendingTap);
        }
        ForwardingRunnable pendingLongPress = this.longPressRunnable;
        if (pendingLongPress != null) {
            this.view.removeCallbacks(pendingLongPress);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Leaves forwarding mode, forgets the pointer and removes the callback held in
        // longPressRunnable.
        this.isPressed = false;
        this.activePointerId = -1;
        ForwardingRunnable pendingLongPress = this.longPressRunnable;
        if (pendingLongPress != null) {
            this.view.removeCallbacks(pendingLongPress);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean wasPressed = this.isPressed;
        View anchor = this.view;
        boolean z;
        if (wasPressed) {
            // Forward the event to the popup's list while it is showing
            boolean handled = false;
            ListPopup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                DropDownList list = popup.getListView();
                if (list != null && list.isShown()) {
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    int[] iArr = this.location;
                    anchor.getLocationOnScreen(iArr);
                    // Moves from anchor to screen and then to list coordinates; with the anchor at
                    // (0, 200) and the list at (0, 300), a touch at (10, 20) becomes (10, -80).
                    obtainNoHistory.offsetLocation((float) iArr[0], (float) iArr[1]);
                    list.getLocationOnScreen(iArr);
                    obtainNoHistory.offsetLocation((float) (-iArr[0]), (float) (-iArr[1]));
                    boolean consumed = list.onForwardedEvent(obtainNoHistory, this.activePointerId);
                    obtainNoHistory.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL, so the gesture's last event
                    // ends forwarding even when the list consumed it.
                    handled = consumed && actionMasked != 1 && actionMasked != 3;
                }
            }
            // An event the list did not keep dismisses the popup; because this class's
            // dismissPopup returns true, that leaves forwarding mode.
            z = handled || !dismissPopup();
        } else {
            z = false;
            if (anchor.isEnabled()) {
                int actionMasked2 = motionEvent.getActionMasked();
                if (actionMasked2 == 0) {
                    // ACTION_DOWN tracks the first pointer; each runnable is created once and
                    // reused on later presses.
                    this.activePointerId = motionEvent.getPointerId(0);
                    ForwardingRunnable pendingLongPress = this.longPressRunnable;
                    if (pendingLongPress == null) {
                        pendingLongPress = new ForwardingRunnable(this, (byte) 0);
                        this.longPressRunnable = pendingLongPress;
                    }
                    // The runnable built with byte 0 fires after the tap timeout, the one built
                    // with byte 1 after the averaged timeout.
                    anchor.postDelayed(pendingLongPress, (long) this.tapTimeout);
                    ForwardingRunnable pendingTap = this.tapRunnable;
                    if (pendingTap == null) {
                        pendingTap = new ForwardingRunnable(this, (byte) 1);
                        this.tapRunnable = pendingTap;
                    }
                    anchor.postDelayed(pendingTap, (long) this.longPressTimeout);
                } else if (actionMasked2 == 1) {
                    cancelPending();
                } else if (actionMasked2 == 2) {
                    int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    // A negative index means the tracked pointer is absent from this event, so the
                    // move is ignored.
                    if (findPointerIndex >= 0) {
                        float x = motionEvent.getX(findPointerIndex);
                        float y = motionEvent.getY(findPointerIndex);
                        float slop = this.touchSlop;
                        float f = -slop;
                        // Bounds are widened by touchSlop on every side; for a 100 px wide view
                        // and a slop of 8, x must lie in [-8, 108).
                        if (!(x >= f) || !(y >= f) || !(x < (float) (anchor.getRight() - anchor.getLeft()) + slop)
                                || !(y < (float) (anchor.getBottom() - anchor.getTop()) + slop)) {
                            cancelPending();
                            // The parent is told not to intercept whatever handleLongPress
                            // returns; only a true result enters forwarding mode.
                            anchor.getParent().requestDisallowInterceptTouchEvent(true);
                            if (handleLongPress()) {
                                z = true;
                            }
                        }
                    }
                } else if (actionMasked2 == 3) {
                    cancelPending();
                }
            }
            // When forwarding starts, a synthetic ACTION_CANCEL at (0, 0) goes to the anchor so
            // its own touch handling sees the gesture end.
            if (z) {
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                anchor.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.isPressed = z;
        // Including wasPressed keeps the event that ends forwarding reported as consumed.
        return z || wasPressed;
    }

    public abstract ListPopup getPopup();

    public abstract boolean handleLongPress();

    public boolean dismissPopup() {
        ListPopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }
}
