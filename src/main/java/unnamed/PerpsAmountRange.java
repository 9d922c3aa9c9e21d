/*
 * Immutable value holding a minimum and a maximum base amount plus a flag, compared, hashed and
 * printed by all three fields.
 */
package unnamed;

public final class PerpsAmountRange {
   /**
    * Any two longs are accepted; the constructor does not check that minBaseAmount is at most
    * maxBaseAmount.
    */
   public final long minBaseAmount;
   public final long maxBaseAmount;
   public final boolean positionTiedAllowed;

   public PerpsAmountRange(long minBaseAmount, long maxBaseAmount, boolean positionTiedAllowed) {
      this.minBaseAmount = minBaseAmount;
      this.maxBaseAmount = maxBaseAmount;
      this.positionTiedAllowed = positionTiedAllowed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PerpsAmountRange)) {
         return false;
      } else {
         PerpsAmountRange range = (PerpsAmountRange) other;
         // Fields are compared in declaration order, returning false at the first mismatch;
         // positionTiedAllowed decides only when both amounts match.
         if (this.minBaseAmount != range.minBaseAmount) {
            return false;
         } else if (this.maxBaseAmount != range.maxBaseAmount) {
            return false;
         } else {
            return this.positionTiedAllowed == range.positionTiedAllowed;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash of minBaseAmount is multiplied by 31 and folded with maxBaseAmount by
      // ComposeErrors.mixLong, then the Boolean hash is added, so equal ranges hash alike.
      return ComposeErrors.mixLong(Long.hashCode(this.minBaseAmount) * 31, 31, this.maxBaseAmount) + Boolean.hashCode(this.positionTiedAllowed);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilderUtils.newBuilderWithLong(this.minBaseAmount, "PerpsAmountRange(minBaseAmount=", ", maxBaseAmount=");
      builder.append(this.maxBaseAmount);
      builder.append(", positionTiedAllowed=");
      builder.append(this.positionTiedAllowed);
      builder.append(")");
      return builder.toString();
   }
}
