/*
 * Immutable message carrying an integer reason code. Equality and hash depend only on that code,
 * so two instances with the same reason compare equal and hash alike.
 */
package unnamed;

public final class ConnectedMessage extends ChannelMessage {
   public final int reason;

   public ConnectedMessage(int reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectedMessage)) {
         return false;
      } else {
         ConnectedMessage message = (ConnectedMessage)other;
         return this.reason == message.reason;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.reason);
   }

   @Override
   public final String toString() {
      return Caip2Utils.wrap(this.reason, "ConstraintsNotMet(reason=", ")");
   }
}
