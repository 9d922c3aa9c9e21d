/*
 * Holds one Attempt as a ConnectionSlot value, with value-style equals, hashCode and toString.
 */
package unnamed;

public final class RunAttempt implements ConnectionSlot {
   public final Attempt attempt;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RunAttempt)) {
         return false;
      } else {
         RunAttempt that = (RunAttempt)other;
         // Attempts are compared by reference. hashCode stays consistent with this, because one
         // reference always yields one hash.
         return this.attempt == that.attempt;
      }
   }

   @Override
   public final int hashCode() {
      return this.attempt.hashCode();
   }

   @Override
   public final String toString() {
      return "Run(attempt=" + this.attempt + ")";
   }

   public RunAttempt(Attempt attempt) {
      this.attempt = attempt;
   }
}
