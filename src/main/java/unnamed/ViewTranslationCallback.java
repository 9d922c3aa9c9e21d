/*
 * Slides a view along with the keyboard inset animation. onPrepare records the view's screen Y
 * before the layout changes. onStart measures the new Y and offsets the view back to where it was,
 * onProgress eases that offset to zero as the animation runs, and onEnd clears it.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.List;

public final class ViewTranslationCallback extends WindowInsetsAnimationCompat.Callback {
   public int startY;
   public int translationOffset;
   public final int[] locationBuffer = new int[2];
   public final View view;

   public ViewTranslationCallback(View view) {
      // Dispatch mode 0 stops inset animation callbacks at this view instead of passing them on to
      // its children.
      super(0);
      this.view = view;
   }

   @Override
   public final void onEnd(WindowInsetsAnimationCompat animation) {
      this.view.setTranslationY(0.0F);
   }

   @Override
   public final void onPrepare(WindowInsetsAnimationCompat animation) {
      this.view.getLocationOnScreen(this.locationBuffer);
      this.startY = this.locationBuffer[1];
   }

   @Override
   public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
      for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) runningAnimations) {
         // Type mask 8 marks the IME insets.
         if ((animation.getTypeMask() & 8) != 0) {
            float translation = AnimationUtils.lerp((float) this.translationOffset, 0.0F, animation.getInterpolatedFraction());
            this.view.setTranslationY(translation);
            break;
         }
      }

      return insets;
   }

   @Override
   public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
      this.view.getLocationOnScreen(this.locationBuffer);
      // Example: a Y of 1000 before and 700 after the insets apply gives an offset of 300, so the
      // view is still drawn where it started.
      this.translationOffset = this.startY - this.locationBuffer[1];
      this.view.setTranslationY((float) this.translationOffset);
      return bounds;
   }
}
