/*
 * Immutable value holding two long quote limits and a BoundsStatus. equals, hashCode and toString
 * each cover all three fields.
 */
package unnamed;

public final class PerpsMarginBounds {
   public final long maxAddQuote;
   public final long maxRemoveQuote;
   public final BoundsStatus unavailable;

   public PerpsMarginBounds(long maxAddQuote, long maxRemoveQuote, BoundsStatus unavailable) {
      this.maxAddQuote = maxAddQuote;
      this.maxRemoveQuote = maxRemoveQuote;
      this.unavailable = unavailable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PerpsMarginBounds)) {
         return false;
      } else {
         PerpsMarginBounds bounds = (PerpsMarginBounds)other;
         if (this.maxAddQuote != bounds.maxAddQuote) {
            return false;
         } else if (this.maxRemoveQuote != bounds.maxRemoveQuote) {
            return false;
         } else {
            // The status is compared by reference, so two distinct status objects make the bounds
            // unequal even if they are equal in content.
            return this.unavailable == bounds.unavailable;
         }
      }
   }

   @Override
   public final int hashCode() {
      int addHash = Long.hashCode(this.maxAddQuote);
      // ComposeErrors.mixHash combines the add hash multiplied by 31 with the remove amount before
      // the status hash is added.
      int hash = ComposeErrors.mixHash(addHash * 31, 31, this.maxRemoveQuote);
      BoundsStatus status = this.unavailable;
      int statusHash;
      // A null status adds 0 to the hash instead of being dereferenced.
      if (status == null) {
         statusHash = 0;
      } else {
         statusHash = status.hashCode();
      }

      return hash + statusHash;
   }

   @Override
   public final String toString() {
      // The text lists the fields in declaration order, each after its label.
      return StringBuilderUtils.newBuilderWithLong(this.maxAddQuote, "PerpsMarginBounds(maxAddQuote=", ", maxRemoveQuote=").append(this.maxRemoveQuote).append(", unavailable=").append(this.unavailable).append(")").toString();
   }
}
