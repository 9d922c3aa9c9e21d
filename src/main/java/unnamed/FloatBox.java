/*
 * Wraps a float as a value object: getValue boxes it, and equality and hash follow the float's
 * bits.
 */
package unnamed;

public final class FloatBox extends ValueWrapper3 {
   public final float value;

   public FloatBox(float value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return Float.valueOf(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatBox)) {
         return false;
      } else {
         // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==, and
         // Float.hashCode agrees with this.
         return Float.compare(this.value, ((FloatBox) other).value) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.value);
   }
}
