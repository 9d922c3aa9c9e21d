/*
 * Immutable event carrying one amount string: two events are equal exactly when their amounts are
 * equal, and toString renders it as Completed(amount=…).
 */
package unnamed;

public final class CompletedEvent implements LabelSpec {
   public final String amount;

   public CompletedEvent(String amount) {
      this.amount = amount;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CompletedEvent) {
            CompletedEvent event = (CompletedEvent)other;
            // amount must be non-null, because equals and hashCode call its methods directly.
            if (this.amount.equals(event.amount)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return this.amount.hashCode();
   }

   public final String toString() {
      return StringUtils2.concat("Completed(amount=", this.amount, ")");
   }
}
