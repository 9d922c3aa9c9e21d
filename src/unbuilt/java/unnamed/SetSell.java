/*
 * Holds one sell value as a form action; two SetSell instances are equal exactly when their values
 * are equal.
 */
package unnamed;

public final class SetSell implements FormAction {

   public final String value;


   public SetSell(String value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SetSell) {
            // value is dereferenced here and in hashCode, so a null value throws
            // NullPointerException in either method.
            if (!value.equals(((SetSell)other).value)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return value.hashCode();
   }

   @Override
   public String toString() {
      return TextJoiner.join("SetSell(value=", value, ")");
   }
}
