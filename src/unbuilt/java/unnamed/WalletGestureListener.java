/*
 * Gesture listener whose selector sets both its role and the type of it. With selector 0, it is a
 * WalletHeaderView and horizontal flings are reported as wallet swipes. With selector 1, it is a
 * GestureState that records double taps. Every other event goes to the SimpleOnGestureListener
 * default.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.peldevex.tonkeeper.ui.component.wallet.WalletHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final byte selector;
    public final Object it;

    public WalletGestureListener(Object it, byte selector) {
        this.selector = selector;
        this.it = it;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (this.selector) {
            case 1:
                e.getClass();
                GestureState state = (GestureState) this.it;
                state.lastX = e.getX();
                state.lastY = e.getY();
                // Saves the tap point before setting gestureState to 1.
                state.gestureState = 1;
                return true;
            default:
                return super.onDoubleTap(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean onFling;
        switch (this.selector) {
            case 0:
                e2.getClass();
                float f = 100;
                onFling = false;
                // A null start event gives no direction, so the fling is not consumed.
                if (e1 != null) {
                    float f2 = velocityX;
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    // The fling counts as a swipe only when it is mostly horizontal and both
                    // distance and horizontal speed exceed 100: from (10,50) to (200,70) with
                    // velocityX 500 gives dx=190 and dy=20, so it is a swipe with true.
                    if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > f && Math.abs(f2) > f) {
                        WalletHeaderView headerView = (WalletHeaderView) this.it;
                        Function1<Boolean, Unit> doWalletSwipe = headerView.getDoWalletSwipe();
                        // Even with no callback set, the fling is still reported as consumed.
                        if (doWalletSwipe != null) {
                            // true means a rightward swipe (dx > 0), and false a leftward one.
                            doWalletSwipe.invoke(Boolean.valueOf(diffX > 0.0f));
                        }
                        onFling = true;
                    }
                }
                return onFling;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }
}
