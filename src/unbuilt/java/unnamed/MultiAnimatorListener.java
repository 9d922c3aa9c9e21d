/*
 * Animator listener whose end-of-animation action is chosen by kind, with target cast to the type
 * that kind expects. The start, cancel and repeat callbacks only null-check the animator, for
 * every kind. On end, kind 0 clears a SegmentedIndicatorDrawable's running flag and 1 invokes a
 * no-argument function. Kind 2 tears down a ShimmerTextView's animator when its level is not
 * positive, and 3 passes the animator to a one-argument function. Any other kind resets a View's
 * horizontal translation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uikit.widget.ShimmerTextView;

public final class MultiAnimatorListener implements Animator.AnimatorListener {
    /**
     * Must match the runtime type of target; a mismatch fails with ClassCastException only when
     * onAnimationEnd runs.
     */
    public final byte kind;
    public final Object target;

    public MultiAnimatorListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // No kind reacts to cancellation here. Animator.cancel still ends with onAnimationEnd,
        // where the actions below run.
        switch (this.kind) {
            case 0:
                Objects.requireNonNull(animator);
                break;
            case 1:
                Objects.requireNonNull(animator);
                break;
            case 2:
                Objects.requireNonNull(animator);
                break;
            case 3:
                Objects.requireNonNull(animator);
                break;
            default:
                Objects.requireNonNull(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull(animator);
                ((SegmentedIndicatorDrawable) this.target).running = false;
                break;
            case 1:
                Objects.requireNonNull(animator);
                ((Function0) this.target).invoke();
                break;
            case 2:
                Objects.requireNonNull(animator);
                ShimmerTextView shimmerTextView = (ShimmerTextView) this.target;
                // A level at or below zero cancels the view's animator if one exists and drops the
                // reference; a positive level leaves the animator in place.
                if (shimmerTextView.shimmerLevel <= 0.0f) {
                    ValueAnimator valueAnimator = shimmerTextView.shimmerAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                    shimmerTextView.shimmerAnimator = null;
                    break;
                }
                break;
            case 3:
                Objects.requireNonNull(animator);
                ((Function1) this.target).invoke(animator);
                break;
            default:
                Objects.requireNonNull(animator);
                ((View) this.target).setTranslationX(0.0f);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull(animator);
                break;
            case 1:
                Objects.requireNonNull(animator);
                break;
            case 2:
                Objects.requireNonNull(animator);
                break;
            case 3:
                Objects.requireNonNull(animator);
                break;
            default:
                Objects.requireNonNull(animator);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull(animator);
                break;
            case 1:
                Objects.requireNonNull(animator);
                break;
            case 2:
                Objects.requireNonNull(animator);
                break;
            case 3:
                Objects.requireNonNull(animator);
                break;
            default:
                Objects.requireNonNull(animator);
                break;
        }
    }
}
