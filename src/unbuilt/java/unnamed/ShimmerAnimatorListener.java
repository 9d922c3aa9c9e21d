/*
 * On each animation frame, maps the animator's current float value (read through
 * HashUtils.animatedValue) to the view's shimmer progress and redraws the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.PathInterpolator;

import uikit.widget.ShimmerTextView;

public final class ShimmerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final PathInterpolator interpolator;
   public final ShimmerTextView view;

   public ShimmerAnimatorListener(ShimmerTextView view, PathInterpolator interpolator) {
      this.view = view;
      this.interpolator = interpolator;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      int shimmerState = ShimmerTextView.SHIMMER_STATE;
      float it = (Float)HashUtils.animatedValue(valueAnimator);
      float value = 1.0F;
      // The first 87.5% of the run is stretched through the interpolator to cover its full input
      // range; for example, 0.4375 feeds 0.5. From 0.875 onward, progress stays at 1.
      if (it < 0.875F) {
         value = this.interpolator.getInterpolation(it / 0.875F);
      }

      this.view.shimmerProgress = value;
      this.view.invalidate();
   }
}
