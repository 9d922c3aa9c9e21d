/*
 * Animator listener whose kind chooses what it does to an AnimatedDialog. Kind 1 switches the
 * background view to a software layer when the animation starts. Kind 0 clears the layer type when
 * it ends, and any other kind finishes dismissing the dialog when it ends.
 */
package unnamed;

import android.animation.Animator;

public final class ViewLayerListener implements Animator.AnimatorListener {
   public final byte kind;
   public final AnimatedDialog dialog;

   public ViewLayerListener(AnimatedDialog animatedDialog, byte kind) {
      this.kind = kind;
      this.dialog = animatedDialog;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      switch (this.kind) {
         case 0:
            // Layer type 0 is View.LAYER_TYPE_NONE.
            this.dialog.backgroundView.setLayerType(0, null);
            return;
         case 1:
            break;
         default:
            AnimatedDialog.finishDismiss(this.dialog);
            break;
      }
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      switch (this.kind) {
         case 0:
            break;
         case 1:
            // Layer type 1 is View.LAYER_TYPE_SOFTWARE.
            this.dialog.backgroundView.setLayerType(1, null);
            break;
         default:
            return;
      }
   }
}
