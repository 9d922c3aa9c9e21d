/*
 * Holds an animation's fixed kind, interpolator and duration, plus a raw progress value that
 * callers set. Subclasses get a scale of 1 by default and read progress through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationTiming {
   public final long duration;
   public final Interpolator interpolator;
   public final int kind;
   public float progress;

   public AnimationTiming(int kind, Interpolator interpolator, long duration) {
      this.kind = kind;
      this.interpolator = interpolator;
      this.duration = duration;
   }

   /**
    * With a null interpolator the raw progress is returned unchanged.
    */
   public float getInterpolatedProgress() {
      float progress = this.progress;
      Interpolator interpolator = this.interpolator;
      if (interpolator != null) {
         return interpolator.getInterpolation(progress);
      }

      return progress;
   }

   public float getScale() {
      return 1.0F;
   }

   public long getDuration() {
      return duration;
   }

   public int getKind() {
      return kind;
   }

   public void setProgress(float progress) {
      this.progress = progress;
   }
}
