/*
 * ScopedResource holding one string; two SetAmount objects are equal when their values are equal,
 * and the hash is the value's hash.
 */
package unnamed;

public final class SetAmount implements ScopedResource {
   /**
    * Must be non-null because hashCode and equals dereference it.
    */
   public final String value;

   public SetAmount(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return StringHelpers.concat("SetAmount(value=", this.value, ")");
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetAmount)) {
         return false;
      } else {
         SetAmount setAmount = (SetAmount) other;
         return this.value.equals(setAmount.value);
      }
   }
}
