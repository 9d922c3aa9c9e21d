/*
 * Destination value identified by a market index and an entry point, with value-style equality,
 * hashing and text form.
 */
package unnamed;

public final class Market extends Destination {
   public final int marketIndex;
   public final EntryPoint entryPoint;

   public Market(int marketIndex, EntryPoint entryPoint) {
      super();
      this.marketIndex = marketIndex;
      this.entryPoint = entryPoint;
   }

   @Override
   public EntryPoint getEntryPoint() {
      return this.entryPoint;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Market)) {
         return false;
      } else {
         Market market = (Market)other;
         if (this.marketIndex != market.marketIndex) {
            return false;
         } else {
            // Entry points are compared by reference, so two distinct EntryPoint objects make the
            // markets unequal even if those objects equal each other.
            return this.entryPoint == market.entryPoint;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is 31 * marketIndex plus the entry point's hash, with null counting as 0. For
      // example, index 2 with no entry point gives 62.
      int result = Integer.hashCode(this.marketIndex) * 31;
      EntryPoint entryPoint = this.entryPoint;
      int entryHash;
      if (entryPoint == null) {
         entryHash = 0;
      } else {
         entryHash = entryPoint.hashCode();
      }

      return result + entryHash;
   }

   @Override
   public String toString() {
      return "Market(marketIndex=" + this.marketIndex + ", entryPoint=" + this.entryPoint + ")";
   }
}
