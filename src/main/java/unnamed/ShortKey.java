/*
 * Wraps a short as a key compared by value, with its hash taken from Short.hashCode so equal keys
 * hash alike.
 */
package unnamed;

public final class ShortKey extends ValueWrapper3 {
   public final short value;

   public ShortKey(short value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShortKey)) {
         return false;
      } else {
         return this.value == ((ShortKey) other).value;
      }
   }

   @Override
   public final int hashCode() {
      return Short.hashCode(this.value);
   }
}
