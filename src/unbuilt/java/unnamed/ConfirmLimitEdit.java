/*
 * A limit edit tied to a confirm review. Equality, hashing and text output all depend only on the
 * review. The limit itself is not stored; it is read through ReviewLimits each time it is asked
 * for.
 */
package unnamed;

public final class ConfirmLimitEdit implements LimitEdit {
   public final ConfirmReview review;

   public ConfirmLimitEdit(ConfirmReview review) {
      this.review = review;
   }

   @Override
   public final long getLimit() {
      // The limit is recomputed from the review on every call, so it always matches the current
      // review rather than a cached value.
      return ReviewLimits.of(this.review).limit;
   }

   @Override
   public final boolean equals(Object other) {
      // Two edits are equal when they are the same object or their reviews are equal. This keeps
      // equals consistent with hashCode, which also uses only the review.
      if(this != other) {
         if(other instanceof ConfirmLimitEdit) {
            ConfirmLimitEdit edit = (ConfirmLimitEdit)other;
            if(this.review.equals(edit.review)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.review.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ConfirmLimitEdit(review=");
      builder.append(this.review);
      builder.append(")");
      return builder.toString();
   }
}
