/*
 * Describes a radial gradient by colors, stops, a packed center offset, a radius and a tile mode,
 * and turns it into an Android Shader for a given packed size. createShader resolves each default
 * before calling UiHelper.createRadialGradient: an unspecified center becomes the size's middle,
 * an infinite coordinate takes the size's value, and an infinite radius becomes half the smaller
 * dimension. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;

public final class RadialGradientShader extends Shader2 {
   public final ArrayList colors;
   public final ArrayList stops;
   public final long center;
   public final float radius;
   public final int tileMode;

   public RadialGradientShader(ArrayList colors, ArrayList stops, long center, float radius, int tileMode) {
      this.colors = colors;
      this.stops = stops;
      this.center = center;
      this.radius = radius;
      this.tileMode = tileMode;
   }

   @Override
   public final Shader createShader(long size) {
      long center = this.center;
      float centerX;
      float centerY;
      // An unspecified center (both halves NaN) uses the middle of the size.
      if ((center & 9223372034707292159L) == 9205357640488583168L) {
         long sizeCenter = CryptoHelpers.center(size);
         centerX = Float.intBitsToFloat((int)(sizeCenter >> 32));
         centerY = Float.intBitsToFloat((int)(sizeCenter & 4294967295L));
      } else {
         // An infinite coordinate takes the size's value.
         int xBits = (int)(center >> 32);
         // Only positive infinity is replaced, and x takes the high half of size; e.g. with 100
         // packed there, an infinite x becomes 100, while a negative infinity is kept.
         centerX = Float.intBitsToFloat(Float.intBitsToFloat(xBits) == Float.POSITIVE_INFINITY ? (int)(size >> 32)
                 : xBits);
         int yBits = (int)(center & 4294967295L);
         centerY = Float.intBitsToFloat(Float.intBitsToFloat(yBits) == Float.POSITIVE_INFINITY
                 ? (int)(size & 4294967295L) : yBits);
      }

      // Repacks x high and y low; the mask keeps a negative y's sign extension out of the x half.
      long resolvedCenter = (long)Float.floatToRawIntBits(centerX) << 32
              | Float.floatToRawIntBits(centerY) & 4294967295L;
      float radius = this.radius;
      // An infinite radius becomes half the smaller dimension, e.g. 40 for an 80 by 120 size.
      float resolvedRadius = radius == Float.POSITIVE_INFINITY ? SizeUtils.minDimension(size) / 2.0F : radius;
      return UiHelper.createRadialGradient(resolvedCenter, resolvedRadius, this.colors, this.stops, this.tileMode);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return true;
      } else {
         if (other instanceof RadialGradientShader) {
            RadialGradientShader shader = (RadialGradientShader)other;
            // Radius is compared with ==, so two distinct shaders with a NaN radius are never
            // equal.
            if (this.colors.equals(shader.colors) && this.stops.equals(shader.stops) && OffsetUtils.areEqual(this.center, shader.center) && this.radius == shader.radius) {
               boolean equal;
               if (this.tileMode == shader.tileMode) {
                  equal = same;
               } else {
                  equal = false;
               }

               if (equal) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int colorsHash = this.colors.hashCode() * 31;
      // Folds colors, stops, center and radius in that order with multiplier 31, then adds the
      // tile mode's hash without multiplying.
      int hash = HashUtils.floatHash(ComposeErrors.longHash(Helpers.listHash(this.stops, colorsHash, 31), 31, this.center), this.radius, 31);
      return Integer.hashCode(this.tileMode) + hash;
   }

   @Override
   public final String toString() {
      long center = this.center;
      // The center part, with its separator, is left out when both halves are NaN, the same test
      // createShader uses.
      String centerText = (center & 9223372034707292159L) != 9205357640488583168L ? TextConcat.concat("center=", OffsetUtils.format(center), ", ") : "";
      float radius = this.radius;
      // Only a finite radius is printed.
      String radiusText = (Float.floatToRawIntBits(radius) & Integer.MAX_VALUE) < 2139095040 ? ComposeErrors.concat("radius=", radius, ", ") : "";
      String tileModeText = AbstractConfigKey.tileModeName(this.tileMode);
      StringBuilder builder = new StringBuilder("RadialGradient(colors=");
      builder.append(this.colors);
      builder.append(", stops=");
      builder.append(this.stops);
      builder.append(", ");
      Helpers.appendAll(builder, centerText, radiusText, "tileMode=", tileModeText);
      return builder.append(")").toString();
   }
}
