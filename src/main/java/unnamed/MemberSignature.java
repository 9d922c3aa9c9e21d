/*
 * Value wrapper for a signature string, with toString, equals and hashCode all derived from that
 * string.
 */
package unnamed;

public final class MemberSignature {
   /**
    * Must not be null, since hashCode and equals call methods on it directly.
    */
   public final String signature;

   public MemberSignature(String signature) {
      this.signature = signature;
   }

   @Override
   public final String toString() {
      return new StringBuilder("MemberSignature(signature=").append(this.signature).append(')').toString();
   }

   @Override
   public final int hashCode() {
      return this.signature.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MemberSignature)) {
         return false;
      } else {
         MemberSignature memberSignature = (MemberSignature) other;
         return this.signature.equals(memberSignature.signature);
      }
   }
}
