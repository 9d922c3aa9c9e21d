/*
 * Immutable value holding a balance, a currency and an NFT count, with equals, hashCode and
 * toString over those three fields.
 */
package unnamed;

public final class WalletVersionFiat {
   public final NumericValueWithDefaults balance;
   public final UnitValue currency;
   public final int nftCount;

   public WalletVersionFiat(NumericValueWithDefaults balance, UnitValue currency, int nftCount) {
      super();
      this.balance = balance;
      this.currency = currency;
      this.nftCount = nftCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WalletVersionFiat)) {
         return false;
      } else {
         WalletVersionFiat that = (WalletVersionFiat)other;
         // Balance and currency are compared by reference, so distinct objects that are equal by
         // equals still make two holders unequal.
         if (this.balance != that.balance) {
            return false;
         } else if (this.currency != that.currency) {
            return false;
         } else {
            return this.nftCount == that.nftCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields are combined with multiplier 31 in the order balance, currency, nftCount; equal
      // references give equal hashes, which keeps this consistent with equals.
      return ((this.balance.hashCode() * 31 + this.currency.hashCode()) * 31 + Integer.hashCode(this.nftCount));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WalletVersionFiat(balance=");
      builder.append(this.balance);
      builder.append(", currency=");
      builder.append(this.currency);
      builder.append(", nftCount=");
      return StringConcat.appendWithSuffix(this.nftCount, ")", builder);
   }
}
