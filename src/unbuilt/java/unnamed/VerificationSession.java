/*
 * Value object that pairs a request id with a proposal and a verify context, with equals, hashCode
 * and toString all built from those three fields.
 */
package unnamed;

public final class VerificationSession implements SessionErrorInfo {
   public final String requestId;
   public final Proposal proposal;
   public final VerifyContext verifyContext;

   public VerificationSession(String requestId, Proposal proposal, VerifyContext verifyContext) {
      this.requestId = requestId;
      this.proposal = proposal;
      this.verifyContext = verifyContext;
   }

   public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof VerificationSession) {
            VerificationSession session = (VerificationSession)other;
            // requestId and proposal are compared with equals, while verifyContext is compared
            // with ==, by identity.
            if (this.requestId.equals(session.requestId) && this.proposal.equals(session.proposal) && this.verifyContext == session.verifyContext) {
               result = true;
            }
         }

         return result;
      }

      return result;
   }

   public int hashCode() {
      int requestHash = this.requestId.hashCode();
      int proposalHash = this.proposal.hashCode();
      // Equals (requestHash × 31 + proposalHash) × 31 + contextHash, for example hashes 1, 2 and 3
      // give 1026; all three fields must be non-null or this throws.
      return this.verifyContext.hashCode() + (requestHash * 31 + proposalHash) * 31;
   }

   public String toString() {
      // The text starts with Session( rather than the class name.
      StringBuilder builder = new StringBuilder("Session(requestId=");
      builder.append(this.requestId);
      builder.append(", proposal=");
      builder.append(this.proposal);
      builder.append(", verifyContext=");
      builder.append(this.verifyContext);
      builder.append(")");
      return builder.toString();
   }
}
