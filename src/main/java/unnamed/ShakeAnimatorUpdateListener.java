/*
 * Animator update listener that shakes a view sideways by turning the animated value into a
 * translationX offset on each frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ShakeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final View view;
   public final int amplitude;

   public ShakeAnimatorUpdateListener(View view, int amplitude) {
      this.view = view;
      this.amplitude = amplitude;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      float torqueMultiplier = (Float)AddressUtil.animatedValue(animation);
      // The envelope 4t(1-t) is zero at t=0 and t=1 and peaks at 1 at t=0.5, so the shake grows
      // and then dies out.
      float shakeOffset = (1.0F - torqueMultiplier) * (4.0F * torqueMultiplier);
      // sin(3πt) gives one and a half swings as t goes from 0 to 1; at t=0.5 it is sin(1.5π)=-1,
      // so the view moves by -amplitude.
      double angle = Math.sin(torqueMultiplier * Math.PI * 3.0);
      float translationX = (float)(angle * shakeOffset * this.amplitude);
      this.view.setTranslationX(translationX);
   }
}
