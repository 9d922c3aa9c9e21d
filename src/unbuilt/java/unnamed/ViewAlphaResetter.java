/*
 * Resets an overlay view: clear stops any running animator and forgets it, then sets the target's
 * alpha and fraction to zero, so the view ends fully hidden.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ViewAlphaResetter implements Clearable {
   public ValueAnimator animator;
   public final OverlayView target;

   public ViewAlphaResetter(OverlayView target) {
      this.target = target;
   }

   @Override
   public void clear() {
      ValueAnimator animator = this.animator;
      // The null check lets clear be called repeatedly; the reset below runs even when no animator
      // was set.
      if (animator != null) {
         animator.cancel();
         this.animator = null;
      }

      this.target.setAlpha(0.0F);
      OverlayView.setFraction(this.target, 0.0F);
   }
}
