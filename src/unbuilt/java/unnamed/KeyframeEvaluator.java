/*
 * Produces the value at a given fraction between two keyframe values, in one of three modes chosen
 * by valueType. Integer mode 0 blends start and end colors, integer mode 1 interpolates linearly
 * using values cached in keyframe.k and keyframe.l, and any other mode steps between TextDocument
 * values. In every mode, a set valueCallback is asked first, and its non-null result is used where
 * the mode allows it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeEvaluator extends BaseListAdapterHolder {
   /**
    * Decides the branch in evaluate: 0 for color blending, 1 for linear integers, any other byte
    * for text documents.
    */
   public final byte valueType;

   public KeyframeEvaluator(List keyframes, byte valueType) {
      super(keyframes);
      this.valueType = valueType;
   }

   @Override
   public final Object evaluate(de9 keyframe, float fraction) {
      switch(this.valueType) {
         case 0:
            return this.evaluateInteger(keyframe, fraction);
         // A missing start value logs a warning and yields null; a missing end value does not.
         case 1: {
            Object startValue = keyframe.b;
            Integer result;
            if (startValue != null) {
               Object endValue = keyframe.c;
               // 784923401 marks a cached value that has not been computed yet
               int end;
               // With no end value, end is read through the same k slot that start uses below, so
               // start equals end and the result stays at start.
               if (endValue == null) {
                  end = keyframe.k;
                  if (end == 784923401) {
                     end = (Integer)startValue;
                     keyframe.k = end;
                  }
               } else {
                  end = keyframe.l;
                  if (end == 784923401) {
                     end = (Integer)endValue;
                     keyframe.l = end;
                  }
               }

               KeyframeValueCallback callback = this.valueCallback;
               Integer callbackValue;
               int value;
               // A null callback result falls through to the linear formula rather than being
               // returned.
               if (callback != null
                  && (
                     callbackValue = (Integer)callback.setValues(
                        keyframe.g, keyframe.h, (Integer)startValue, end, fraction, this.getLinearProgress(), this.progress
                     )
                  )
                     != null) {
                  value = callbackValue;
               } else {
                  int start = keyframe.k;
                  if (start == 784923401) {
                     start = (Integer)startValue;
                     keyframe.k = start;
                  }

                  PointF point = PointUtils.tempPoint;
                  // Fraction is used as given, with no clamping. For start 10, end 20 and fraction
                  // 0.25, 0.25*10+10 is 12.5, and the cast truncates it to 12.
                  value = (int)(fraction * (end - start) + start);
               }

               result = value;
            } else {
               Logger3.warning("Missing values for keyframe.");
               result = null;
            }

            return result;
         }
         // Text is never interpolated. With a callback, its result is returned even if null;
         // without one, start is returned unless fraction is exactly 1.0 and an end value exists.
         default: {
            Object startValue = keyframe.b;
            KeyframeValueCallback callback = this.valueCallback;
            TextDocument document;
            if (callback != null) {
               float startFrame = keyframe.g;
               Float endFrame = keyframe.h;
               // An open-ended keyframe reaches the callback with Float.MAX_VALUE as its end
               // frame.
               float end = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
               TextDocument start = (TextDocument)startValue;
               Object endValue = keyframe.c;
               document = (TextDocument)callback.setValues(
                  startFrame, end, start, endValue == null ? start : (TextDocument)endValue, fraction, this.getCurrentProgress(), this.progress
               );
            } else {
               if (fraction == 1.0F) {
                  Object endValue = keyframe.c;
                  if (endValue != null) {
                     return (TextDocument)endValue;
                  }
               }

               document = (TextDocument)startValue;
            }

            return document;
         }
      }
   }

   /**
    * Needs both start and end values; otherwise it logs a warning and returns 0.
    */
   public int evaluateInteger(de9 keyframe, float fraction) {
      Object startValue = keyframe.b;
      Object start = keyframe.b;
      if (startValue != null && keyframe.c != null) {
         KeyframeValueCallback callback = this.valueCallback;
         if (callback != null) {
            Float endFrame = keyframe.h;
            // The callback is only consulted when keyframe.h is non-null; otherwise blending runs
            // directly.
            if (endFrame != null) {
               Integer value = (Integer)callback.setValues(
                  keyframe.g, endFrame, (Integer)start, (Integer)keyframe.c, fraction, this.getLinearProgress(), this.progress
               );
               if (value != null) {
                  return value;
               }
            }
         }

         // Fraction is limited to 0..1 before blending, unlike the mode 1 path, which uses it raw.
         float clamped = PointUtils.clamp(fraction, 0.0F, 1.0F);
         return ColorUtil.blendColors((Integer)start, clamped, (Integer)keyframe.c);
      }

      Logger3.warning("Missing values for keyframe.");
      return 0;
   }
}
