/*
 * Drives a PinInputView's paint color and scale through state changes. setState records the new
 * PinState and runs the scale animator only on the move from DEFAULT to ACTIVE. Every change of
 * state then tweens the paint from its current color to the view's color for that state, using one
 * shared 120 ms animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import uikit.widget.PinInputView;

public final class PinInputStateAnimator {
    public final ValueAnimator activeAnimator;
    public final ValueAnimator showAnimator;
    public final PinInputView view;
    public final Paint paint;
    /**
     * Scale starts at 1.0, the same value the active animator starts from.
     */
    public float scale = 1.0f;
    public PinState state = PinState.DEFAULT;

    public PinInputStateAnimator(PinInputView pinInputView) {
        this.view = pinInputView;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(pinInputView.defaultColor);
        this.paint = paint;
        // A 0-to-1 progress animator that startColorAnimation reuses for every color change.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(120L);
        this.showAnimator = ofFloat;
        // Runs from 1 to the view's activeScale over 240 ms with a MultiInterpolator.
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(1.0f, pinInputView.activeScale);
        ofFloat2.setDuration(240L);
        ofFloat2.setInterpolator(new MultiInterpolator((byte) 3));
        this.activeAnimator = ofFloat2;
    }

    public final void startColorAnimation(int i) {
        PinInputView pinInputView = this.view;
        // The tween runs from the paint's present color to i, and the listener is given both
        // colors along with the view.
        int color = this.paint.getColor();
        ValueAnimator valueAnimator = this.showAnimator;
        valueAnimator.addUpdateListener(new PinColorAnimatorListener(this, color, i, pinInputView));
        valueAnimator.start();
    }

    public final void setState(PinState newState) {
        // Setting the state it already has does nothing, so no animation restarts.
        if (newState != this.state) {
            if (this.state == PinState.DEFAULT && newState == PinState.ACTIVE) {
                ValueAnimator valueAnimator = this.activeAnimator;
                valueAnimator.addUpdateListener(new MultiTargetAnimatorListener(this, (byte) 7));
                valueAnimator.start();
            }
            // The state is stored before the color tween starts. Ordinals map in declaration
            // order: 0 to defaultColor, 1 to activeColor, 2 to errorColor and 3 to successColor,
            // and any other ordinal reaches Unreachable.fail().
            this.state = newState;
            int ordinal = newState.ordinal();
            PinInputView pinInputView = this.view;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Unreachable.fail();
                            return;
                        } else {
                            startColorAnimation(pinInputView.successColor);
                            return;
                        }
                    }
                    startColorAnimation(pinInputView.errorColor);
                    return;
                }
                startColorAnimation(pinInputView.activeColor);
                return;
            }
            startColorAnimation(pinInputView.defaultColor);
        }
    }
}
