/*
 * An AnimationSet around one animation that keeps a view's transition open until the animation has
 * finished and at least one more frame has passed. The constructor posts the first run. Each drawn
 * frame re-arms repost, and when the animation ends, this runnable is handed to PreDrawListeners
 * for the parent. run posts itself again while frames are still arriving and otherwise calls
 * endViewTransition and sets finished.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
   public boolean ended;
   public boolean finished;
   public boolean repost = true;
   public final ViewGroup parent;
   public final View view;

   public ViewTransitionAnimation(Animation animation, ViewGroup parent, View view) {
      // false means each child animation keeps its own interpolator.
      super(false);
      this.parent = parent;
      this.view = view;
      this.addAnimation(animation);
      parent.post(this);
   }

   @Override
   public final boolean getTransformation(long currentTime, Transformation transformation) {
      // Re-arming repost on every drawn frame makes run wait for another round.
      this.repost = true;
      if (this.ended) {
         // After the end, frames are still requested until run has ended the transition.
         return !this.finished;
      } else {
         if (!super.getTransformation(currentTime, transformation)) {
            this.ended = true;
            // Once the wrapped animation stops, the ending is tied to the parent's next pre-draw.
            PreDrawListeners.add(this.parent, this);
         }

         return true;
      }
   }

   @Override
   public final void run() {
      boolean ended = this.ended;
      ViewGroup parent = this.parent;
      // Wait one more frame while the animation is still being drawn.
      if (!ended && this.repost) {
         this.repost = false;
         parent.post(this);
      } else {
         // Releases the view the parent was keeping for the transition, after which the set
         // reports no more frames.
         parent.endViewTransition(this.view);
         this.finished = true;
      }
   }

   @Override
   public final boolean getTransformation(long currentTime, Transformation transformation, float scale) {
      this.repost = true;
      if (this.ended) {
         return !this.finished;
      } else {
         if (!super.getTransformation(currentTime, transformation, scale)) {
            this.ended = true;
            PreDrawListeners.add(this.parent, this);
         }

         return true;
      }
   }
}
