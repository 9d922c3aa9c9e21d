/*
 * Wraps one long holding two raw float bit patterns, with the width in the low 32 bits and the
 * height in the high 32 bits.
 */
package unnamed;

public final class DpSizeValue {
   public final long packedValue;

   public static final float unpackWidth(long value) {
      return Float.intBitsToFloat((int)(value & 4294967295L));
   }

   public static final float unpackHeight(long value) {
      return Float.intBitsToFloat((int)(value >> 32));
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      // Equality is on the raw long, so identical NaN bits match while 0.0 and -0.0 differ.
      if (other instanceof DpSizeValue) {
         long own = this.packedValue;
         long others = ((DpSizeValue)other).packedValue;
         boolean equal;
         if (own == others) {
            equal = same;
         } else {
            equal = false;
         }

         if (equal) {
            return same;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      long value = this.packedValue;
      String text;
      // Both halves NaN marks an unspecified size.
      if (value != 9205357640488583168L) {
         // Height is printed before width, each formatted by FloatComparisons.format and joined by
         // " x ".
         text = TextConcat.concat(FloatComparisons.format(unpackHeight(value)), " x ", FloatComparisons.format(unpackWidth(value)));
      } else {
         text = "DpSize.Unspecified";
      }

      return text;
   }

   public DpSizeValue(long packedValue) {
      this.packedValue = packedValue;
   }
}
