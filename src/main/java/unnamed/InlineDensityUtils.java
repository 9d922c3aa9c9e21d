/*
 * Packs a density and a font scale into one long, density's raw float bits in the high 32 bits and
 * font scale's in the low 32, and formats such a long back as text.
 */
package unnamed;

public abstract class InlineDensityUtils {
   public static final int ZERO;
   public static final long NAN_DENSITY;

   static {
      ZERO = 0;
      NAN_DENSITY = packDensity(Float.NaN, Float.NaN);
   }

   public static long packDensity(float density, float fontScale) {
      long densityBits = (long)Float.floatToRawIntBits(density);
      long fontScaleBits = (long)Float.floatToRawIntBits(fontScale);

      // Masking the low word stops a negative fontScale's sign extension from overwriting the
      // density half.
      return densityBits << 32 | fontScaleBits & 4294967295L;
   }

   public static String toString(long packed) {
      StringBuilder builder = new StringBuilder();
      builder.append("InlineDensity(density=");
      builder.append(Float.intBitsToFloat((int)(packed >> 32)));
      builder.append(", fontScale=");
      builder.append(Float.intBitsToFloat((int)(packed & 4294967295L)));
      builder.append(")");
      return builder.toString();
   }
}
