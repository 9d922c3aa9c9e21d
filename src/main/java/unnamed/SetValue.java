package unnamed;

public final class SetValue implements Valued {
   public final String value;

   /**
    * value must be non-null, because equals and hashCode call methods on it.
    */
   public SetValue(String value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SetValue) {
            // Equality and hash both depend on value alone, so they stay consistent.
            if (this.value.equals(((SetValue)other).value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return this.value.hashCode();
   }

   public String toString() {
      return "Set(value=" + this.value + ")";
   }
}
