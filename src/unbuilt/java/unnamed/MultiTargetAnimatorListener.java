/*
 * Single animator update listener shared by many widgets: kind selects how the animator's current
 * value or fraction is applied to target, which is cast to the type that kind expects. Most kinds
 * copy the animated Float into a field and invalidate, so the next draw uses it; others compute
 * transforms or stop the animation. The (ViewContainerRef, View) constructor fixes kind 10, which
 * reaches the default branch, and does not keep the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.view.View;

import uikit.widget.BatteryView;
import uikit.widget.PinInputView;
import uikit.widget.ShimmerTextView;
import uikit.widget.ToastView;

public final class MultiTargetAnimatorListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    /**
     * Kinds 0 to 9 expect, in order, ExpandableLabelFrame, BatteryView, AnimatedFloatReceiver,
     * SegmentedIndicatorDrawable, SparkLineDrawable, DispatchReceiver, PinInputView,
     * PinInputStateAnimator, ShimmerTextView and ToastView; every other value expects a
     * ViewContainerRef.
     */
    public final byte kind;
    public final Object target;

    public MultiTargetAnimatorListener(ViewContainerRef ref, View view) {
        this.kind = 10;
        this.target = ref;
    }

    public MultiTargetAnimatorListener(Object obj, byte b) {
        super();
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        final byte b = kind;
        final Object target1 = target;
        switch (b) {
            case 0: {
                final ExpandableLabelFrame expandableLabelFrame = (ExpandableLabelFrame) target1;
                final float floatValue = (Float) HashUtils.getAnimatedValue(valueAnimator);
                final LabelDrawable labelDrawable = expandableLabelFrame.labelDrawable;
                // The animated value v drives lerpFinite three ways: scale between 0.75 and 1.0,
                // label Y between START_TRANSLATION_Y and endTranslationY, and content Y between
                // labelOffset and 0.
                final float lerpFinite = BigNatUtil.lerpFinite(floatValue, 0.75f, 1.0f);
                final float lerpFinite2 = BigNatUtil.lerpFinite(floatValue, LabelDrawable.START_TRANSLATION_Y, labelDrawable.endTranslationY);
                final Matrix x = labelDrawable.matrix;
                // The matrix is created on the first update and reset on later ones, so each frame
                // starts from identity instead of compounding earlier scales.
                if (x == null) {
                    labelDrawable.matrix = new Matrix();
                } else {
                    x.reset();
                }
                final Matrix x2 = labelDrawable.matrix;
                if (x2 != null) {
                    // Scale is applied before translation, so translationX and the interpolated Y
                    // are not themselves scaled.
                    x2.preScale(lerpFinite, lerpFinite);
                    x2.postTranslate(labelDrawable.translationX, lerpFinite2);
                }
                expandableLabelFrame.getContentView().setTranslationY(BigNatUtil.lerpFinite(floatValue, ExpandableLabelFrame.labelOffset, 0.0f));
                expandableLabelFrame.invalidate();
                return;
            }
            case 1: {
                final BatteryView view = (BatteryView) target1;
                view.level = (Float) HashUtils.getAnimatedValue(valueAnimator);
                view.invalidate();
                return;
            }
            case 2:
                ((AnimatedFloatReceiver) target1).update((Float) HashUtils.getAnimatedValue(valueAnimator));
                return;
            case 3: {
                final SegmentedIndicatorDrawable segmentedIndicatorDrawable = (SegmentedIndicatorDrawable) target1;
                final float animatedFraction = valueAnimator.getAnimatedFraction();
                // Updates that arrive while running is false change nothing.
                if (segmentedIndicatorDrawable.running) {
                    // Offset follows the animated fraction across the bounds width; e.g. width 200
                    // at fraction 0.4 gives 80. Past the width, the drawable stops without a final
                    // invalidate.
                    segmentedIndicatorDrawable.offset = segmentedIndicatorDrawable.getBounds().width() * animatedFraction;
                    if (segmentedIndicatorDrawable.offset > segmentedIndicatorDrawable.getBounds().width()) {
                        segmentedIndicatorDrawable.stop();
                        return;
                    }
                    segmentedIndicatorDrawable.invalidateSelf();
                    return;
                }
                return;
            }
            case 4: {
                final SparkLineDrawable sparkLineDrawable = (SparkLineDrawable) target1;
                sparkLineDrawable.progress = (Float) HashUtils.getAnimatedValue(valueAnimator);
                sparkLineDrawable.invalidateSelf();
                return;
            }
            case 5: {
                final DispatchReceiver dispatchReceiver = (DispatchReceiver) target1;
                final mu0 o3 = dispatchReceiver.O3;
                mu0 access$getDrawMode$p;
                // A null O3 counts as AUTOMATIC; only ENABLED invalidates the drawable, and any
                // other mode passes d.a() to r3.r when r3 is set.
                if (o3 != null) {
                    access$getDrawMode$p = o3;
                }
                else {
                    access$getDrawMode$p = mu0.AUTOMATIC;
                }
                if (access$getDrawMode$p == mu0.ENABLED) {
                    dispatchReceiver.invalidateSelf();
                } else {
                    final zr3 f = dispatchReceiver.r3;
                    if (f != null) {
                        f.r(dispatchReceiver.d.a());
                    }
                }
                return;
            }
            case 6: {
                final PinInputView pinInputView = (PinInputView) target1;
                final float floatValue2 = (Float) HashUtils.getAnimatedValue(valueAnimator);
                // One value drives every animator in the list, and only those whose scale actually
                // changes are invalidated.
                for (final PinInputStateAnimator pinInputStateAnimator : pinInputView.animators) {
                    if (floatValue2 != pinInputStateAnimator.scale) {
                        pinInputStateAnimator.scale = floatValue2;
                        pinInputStateAnimator.view.invalidate();
                    }
                }
                return;
            }
            case 7: {
                final PinInputStateAnimator pinInputStateAnimator2 = (PinInputStateAnimator) target1;
                final float floatValue3 = (Float) HashUtils.getAnimatedValue(valueAnimator);
                if (floatValue3 != pinInputStateAnimator2.scale) {
                    pinInputStateAnimator2.scale = floatValue3;
                    pinInputStateAnimator2.view.invalidate();
                    return;
                }
                return;
            }
            case 8: {
                final ShimmerTextView shimmerTextView = (ShimmerTextView) target1;
                shimmerTextView.shimmerOffset = (Float) HashUtils.getAnimatedValue(valueAnimator);
                shimmerTextView.invalidate();
                return;
            }
            case 9: {
                final ToastView toastView = (ToastView) target1;
                toastView.applyAlphaAndOffset((Float) HashUtils.getAnimatedValue(valueAnimator));
                return;
            }
            default:
                ((View) ((ViewContainer) ((ViewContainerRef) target1).container).view.getParent()).invalidate();
                return;
        }
    }
}
