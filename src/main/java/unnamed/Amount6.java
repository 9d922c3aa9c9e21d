/*
 * Immutable wrapper around one BigDecimal that implements Marker6. Its equality, hash code and
 * text all come from that single value.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public final class Amount6 implements Marker6 {

   public final BigDecimal value;

   public Amount6(BigDecimal value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      // A different reference is equal only if it is an Amount6 whose value equals this one; null
      // fails the instanceof test and gives false.
      if (this != other) {
         if (other instanceof Amount6){
            Amount6 another = (Amount6) other;
            if (value.equals(another.value)){
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return value.hashCode();
   }

   @Override
   public String toString() {
      return "Amount(value=" + value + ")";
   }
}
