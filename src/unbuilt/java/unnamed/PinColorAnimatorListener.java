/*
 * Animates the paint color of a pin input. On each animation frame it blends fromColor toward
 * toColor by the animator's current value, sets the result on the state animator's paint, and
 * invalidates the view so that it redraws in the new color.
 */
package unnamed;

import android.animation.ValueAnimator;

import uikit.widget.PinInputView;

public final class PinColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PinInputStateAnimator stateAnimator;
    public final int fromColor;
    public final int toColor;
    public final PinInputView view;

    public PinColorAnimatorListener(PinInputStateAnimator pinInputStateAnimator, int fromColor, int toColor, PinInputView pinInputView) {
        this.stateAnimator = pinInputStateAnimator;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.view = pinInputView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animated value is cast to Float, so the animator must produce float values.
        float fraction = (Float) AddressUtil.animatedValue(animator);
        this.stateAnimator.paint.setColor(ColorUtils.evaluate(this.fromColor, fraction, this.toColor).intValue());
        // Changing the paint does not trigger a redraw by itself; invalidate schedules one.
        this.view.invalidate();
    }
}
