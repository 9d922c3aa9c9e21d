/*
 * Describes one animation segment from a start value to an end value over a frame span within a
 * LottieComposition, with an optional shared interpolator and optional per-axis interpolators.
 * getStartProgress and getEndProgress turn frames into fractions of the composition's frame range
 * and cache those fractions in public fields. getEndProgress builds on getStartProgress. Without a
 * composition, the segment counts as the whole range from 0 to 1. The constructors differ only in
 * which interpolators and frames they set; each one first seeds the same caches and sentinel
 * values.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    /**
     * Nullable; when a composition is present, a null endFrame makes getEndProgress report 1.0.
     */
    public Float endFrame;
    public Object endValue;
    public PointF endPoint;
    /**
     * Once getEndProgress sets this value, later changes to endFrame or to the composition's
     * frames no longer affect the result.
     */
    public float endProgress;
    public final float startFrame;
    public int endIntValue;
    public final Object startValue;
    public final Interpolator interpolator;
    public final Interpolator interpolatorX;
    public final Interpolator interpolatorY;
    public PointF startPoint;
    public float startProgress;
    public int startIntValue;
    public float startFloatValue;
    public float endFloatValue;
    /**
     * When null, both progress getters return the fixed bounds 0 and 1 and never read the frames.
     */
    public final LottieComposition composition;

    /**
     * Builds a constant keyframe: the same value at start and end, with no interpolator and no
     * composition. Progress is therefore 0 to 1, and hasNoInterpolator returns true.
     */
    public Keyframe(Object obj) {
        this.startFloatValue = -3.9876458E6f;
        this.endFloatValue = -3.9876458E6f;
        this.startIntValue = 784923401;
        this.endIntValue = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = obj;
        this.endValue = obj;
        this.interpolator = null;
        this.interpolatorX = null;
        this.interpolatorY = null;
        // The frame bounds are the smallest positive float and the largest float; the progress
        // getters ignore them here because composition is null.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Returns the segment's end as start progress plus the segment length over the composition
     * length. For example, with composition frames 0 to 100, startFrame 20 and endFrame 50, start
     * progress is 0.2, plus 30/100, which gives 0.5.
     */
    public final float getEndProgress() {
        LottieComposition lottieComposition = this.composition;
        if (lottieComposition == null) {
            return 1.0f;
        }
        float endProgress = this.endProgress;
        // Float.MIN_VALUE means not computed yet
        if (endProgress == Float.MIN_VALUE) {
            // A keyframe with no end frame, as built by the per-axis constructor, ends where the
            // composition ends.
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
                return 1.0f;
            }
            // Computes in double, then narrows to float and caches. If the composition's start and
            // end frames are equal, the division gives infinity or NaN instead of throwing.
            return this.endProgress = (float) (getStartProgress() + (double) (this.endFrame - this.startFrame) / (lottieComposition.endFrame - lottieComposition.startFrame));
        }
        return endProgress;
    }

    /**
     * Returns (startFrame - compositionStart) / (compositionEnd - compositionStart) and caches it
     * after the first call. For example, frame 10 in a composition running 0 to 40 gives 0.25.
     */
    public final float getStartProgress() {
        LottieComposition lottieComposition = this.composition;
        if (lottieComposition == null) {
            return 0.0f;
        }
        float startProgress = this.startProgress;
        if (startProgress == Float.MIN_VALUE) {
            float compositionStartFrame = lottieComposition.startFrame;
            return this.startProgress = (this.startFrame - compositionStartFrame) / (lottieComposition.endFrame - compositionStartFrame);
        }
        return startProgress;
    }

    /**
     * True when none of the three interpolators is set. The constant and KeyframeValue
     * constructors always leave all three null.
     */
    public final boolean hasNoInterpolator() {
        return this.interpolator == null && this.interpolatorX == null && this.interpolatorY == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * Full form: a shared interpolator plus separate x and y interpolators, an explicit start
     * frame and a nullable end frame.
     */
    public Keyframe(LottieComposition lottieComposition, Object obj, Object obj2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.startFloatValue = -3.9876458E6f;
        this.endFloatValue = -3.9876458E6f;
        this.startIntValue = 784923401;
        this.endIntValue = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = lottieComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.interpolatorX = interpolator2;
        this.interpolatorY = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Single-interpolator form; both per-axis interpolators stay null.
     */
    public Keyframe(LottieComposition lottieComposition, Object obj, Object obj2, Interpolator interpolator, float f, Float f2) {
        this.startFloatValue = -3.9876458E6f;
        this.endFloatValue = -3.9876458E6f;
        this.startIntValue = 784923401;
        this.endIntValue = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = lottieComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = interpolator;
        this.interpolatorX = null;
        this.interpolatorY = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Per-axis form: only x and y interpolators are set, and endFrame stays null, so
     * getEndProgress returns 1.0 whenever a composition is present.
     */
    public Keyframe(LottieComposition lottieComposition, Object obj, Object obj2, Interpolator interpolator, Interpolator interpolator2, float f) {
        this.startFloatValue = -3.9876458E6f;
        this.endFloatValue = -3.9876458E6f;
        this.startIntValue = 784923401;
        this.endIntValue = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = lottieComposition;
        this.startValue = obj;
        this.endValue = obj2;
        this.interpolator = null;
        this.interpolatorX = interpolator;
        this.interpolatorY = interpolator2;
        this.startFrame = f;
        this.endFrame = null;
    }

    /**
     * Holds two KeyframeValue objects as start and end, with no composition and no interpolators,
     * so progress is always 0 to 1.
     */
    public Keyframe(KeyframeValue startKeyframeValue, KeyframeValue endKeyframeValue) {
        this.startFloatValue = -3.9876458E6f;
        this.endFloatValue = -3.9876458E6f;
        this.startIntValue = 784923401;
        this.endIntValue = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = startKeyframeValue;
        this.endValue = endKeyframeValue;
        this.interpolator = null;
        this.interpolatorX = null;
        this.interpolatorY = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
