/*
 * Moves an action bar overlay's top container: a nonzero id slides it up by its full height, and
 * zero slides it back to offset 0.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimationRunnable implements Runnable {
   public final byte id;
   public final ActionBarOverlayLayout layout;

   public ActionBarAnimationRunnable(ActionBarOverlayLayout layout, byte id) {
      this.id = id;
      this.layout = layout;
   }

   @Override
   public final void run() {
      byte id = this.id;
      ActionBarOverlayLayout layout = this.layout;
      if (id != 0) {
         // Halting first stops any running hide-offset animation, so the new animator replaces it
         // instead of competing.
         layout.haltActionBarHideOffsetAnimations();
         layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(-layout.mActionBarTop.getHeight()).setListener(layout.mTopAnimatorListener);
      } else {
         layout.haltActionBarHideOffsetAnimations();
         layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(0.0F).setListener(layout.mTopAnimatorListener);
      }
   }
}
