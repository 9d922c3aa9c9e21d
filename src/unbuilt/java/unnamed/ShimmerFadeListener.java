/*
 * Drives a fade-and-slide text swap on a ShimmerTextView from animator updates. In the first half
 * alpha falls from 1 to 0 while the offset grows to 8 dp, the new text is set once at the
 * midpoint, and in the second half both return.
 */
package unnamed;

import android.animation.ValueAnimator;

import uikit.widget.ShimmerTextView;

public final class ShimmerFadeListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Its c field is shared state marking that the text has already been swapped.
     */
    public final d1h fadedOut;
    public final ShimmerTextView textView;
    public final CharSequence value;

    public ShimmerFadeListener(d1h fadedOut, ShimmerTextView shimmerTextView, CharSequence charSequence) {
        this.fadedOut = fadedOut;
        this.textView = shimmerTextView;
        this.value = charSequence;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        float fraction = valueAnimator.getAnimatedFraction();
        // Swap the text once, at the midpoint of the fade
        if (!this.fadedOut.c && fraction >= 0.5f) {
            this.fadedOut.c = true;
            this.textView.setText(this.value);
        }

        // Rises 0 to 1 and falls back; fraction 0.25 and 0.75 both give 0.5, meaning alpha 0.5 and
        // a 4 dp offset.
        float progress = (fraction < 0.5f ? 2.0f * fraction : 2.0f * (1.0f - fraction));

        ShimmerTextView shimmerTextView = this.textView;

        shimmerTextView.setAlpha(1.0f - progress);
        shimmerTextView.setOffset(ContentHelpers.dpToPx(8.0f) * progress);
    }
}
