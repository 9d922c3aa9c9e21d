/*
 * Immutable value pairing a price with a base amount, with equality, hashing and text form all
 * built from both fields.
 */
package unnamed;

public final class PerpsBookLevel {
   public final long price;
   public final long baseAmount;

   public PerpsBookLevel(long price, long baseAmount) {
      this.price = price;
      this.baseAmount = baseAmount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PerpsBookLevel)) {
         return false;
      } else {
         PerpsBookLevel level = (PerpsBookLevel)other;
         if (this.price != level.price) {
            return false;
         } else {
            return this.baseAmount == level.baseAmount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal levels get equal hashes because both fields feed the result, e.g. price 2 and amount
      // 3 give 2*31+3 = 65.
      return Long.hashCode(this.price) * 31 + Long.hashCode(this.baseAmount);
   }

   @Override
   public final String toString() {
      // Produces text such as PerpsBookLevel(price=2, baseAmount=3).
      StringBuilder builder = new StringBuilder("PerpsBookLevel(price=").append(this.price).append(", baseAmount=");
      return builder.append(this.baseAmount).append(")").toString();
   }
}
