/*
 * Immutable value pairing a long base amount with a LimitType stop; equality and hashing use both
 * fields, and toString prints them as BudgetWalk(baseAmount=…, stop=…).
 */
package unnamed;

public final class BudgetWalk {
   public final long baseAmount;
   public final LimitType stop;

   public BudgetWalk(long baseAmount, LimitType stop) {
      this.baseAmount = baseAmount;
      this.stop = stop;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise the other object must be a BudgetWalk with
      // the same amount and the identical stop reference.
      if (this != other) {
         if (other instanceof BudgetWalk) {
            BudgetWalk walk = (BudgetWalk)other;
            if (this.baseAmount != walk.baseAmount || this.stop != walk.stop) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The amount's hash is multiplied by 31 and the stop's hash is added, so equal objects,
      // which share both fields, get equal hashes.
      int amountHash = Long.hashCode(this.baseAmount) * 31;
      return this.stop.hashCode() + amountHash;
   }

   @Override
   public final String toString() {
      long baseAmount = this.baseAmount;
      LimitType stop = this.stop;
      StringBuilder builder = new StringBuilder("BudgetWalk(baseAmount=");
      return builder.append(baseAmount).append(", stop=").append(stop).append(")").toString();
   }
}
