/*
 * Builds a 101-entry table of a cubic Bezier easing curve once, at class load, by sampling it at
 * evenly spaced x. Queries then read the table and interpolate linearly between neighbouring
 * entries. The static block is the only writer of SAMPLES; evaluateAt only reads it and returns
 * the eased value together with the local slope.
 */
package unnamed;

import androidx.core.math.MathUtils;

public abstract class CubicBezier {
   /**
    * SAMPLES[i] holds the curve's y at x = i / 100, and entry 100 is fixed to 1.
    */
   public static final float[] SAMPLES = new float[101];

   // For each x = i / 100, bisects the curve parameter and stores the eased value.
   static {
      float[] inverseSamples = new float[101];
      // low is not reset for each sample: the targets rise with i and x grows with the parameter,
      // so the previous root is still a valid lower bound and each search is shorter.
      float low = 0.0F;
      float inverseLow = 0.0F;
      for (int i = 0; i < 100; i++) {
         float target = i / 100.0F;
         float high = 1.0F;
         float mid;
         float rest;
         float weight;
         float cube;
         while (true) {
            mid = (high - low) / 2.0F + low;
            rest = 1.0F - mid;
            weight = mid * 3.0F * rest;
            cube = mid * mid * mid;
            // x(t) uses the control x-values 0.175 and 0.35; the stored y uses the control values
            // 0.5 and 1 at the same t.
            float x = (mid * 0.35000002F + rest * 0.175F) * weight + cube;
            if (Math.abs(x - target) < 1e-05) {
               break;
            }
            if (x > target) {
               high = mid;
            } else {
               low = mid;
            }
         }
         SAMPLES[i] = (rest * 0.5F + mid) * weight + cube;

         // Repeats the search with the axes swapped: it finds the parameter whose y matches the
         // target and records the x there; inverseLow also carries over between samples.
         float inverseHigh = 1.0F;
         float inverseMid;
         float inverseRest;
         float inverseWeight;
         float inverseCube;
         while (true) {
            inverseMid = (inverseHigh - inverseLow) / 2.0F + inverseLow;
            inverseRest = 1.0F - inverseMid;
            inverseWeight = inverseMid * 3.0F * inverseRest;
            inverseCube = inverseMid * inverseMid * inverseMid;
            float x = (inverseRest * 0.5F + inverseMid) * inverseWeight + inverseCube;
            if (Math.abs(x - target) < 1e-05) {
               break;
            }
            if (x > target) {
               inverseHigh = inverseMid;
            } else {
               inverseLow = inverseMid;
            }
         }
         inverseSamples[i] = (inverseMid * 0.35000002F + inverseRest * 0.175F) * inverseWeight + inverseCube;
      }

      inverseSamples[100] = 1.0F;
      SAMPLES[100] = 1.0F;
   }

   public static FlingResult evaluateAt(float fraction) {
      float slope = 0.0F;
      float value = 1.0F;
      float clamped = MathUtils.clamp(fraction, 0.0F, 1.0F);
      // Example: fraction 0.257 gives index 25, start 0.25 and a slope of (SAMPLES[26] -
      // SAMPLES[25]) / 0.01. A fraction of 1 or above gives index 100, which skips the branch and
      // returns value 1 with slope 0.
      int index = (int) (100.0F * clamped);
      if (index < 100) {
         float start = index / 100.0F;
         int nextIndex = index + 1;
         float[] samples = SAMPLES;
         float startValue = samples[index];
         slope = (samples[nextIndex] - startValue) / (nextIndex / 100.0F - start);
         value = StringUtils2.interpolate(clamped, start, slope, startValue);
      }

      return new FlingResult(value, slope);
   }
}
