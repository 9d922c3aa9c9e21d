/*
 * Immutable bridge message reporting a function's response, tagged with the FunctionResponse type
 * and kind 4 through the base class; its equality, hash and text are all built from the invocation
 * id, status and data.
 */
package unnamed;

public final class FunctionResponseBridgeMessage extends TypedHolder {
   public final String invocationId;
   public final String status;
   public final Object data;

   public FunctionResponseBridgeMessage(Object data, String invocationId, String status) {
      super(BridgeMessageType.FunctionResponse, (byte)4);
      this.invocationId = invocationId;
      this.status = status;
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal and another class is not; otherwise all three fields must
      // match. The fields must be non-null, because they are dereferenced directly here and in
      // hashCode.
      if(this != other) {
         if(other instanceof FunctionResponseBridgeMessage) {
            FunctionResponseBridgeMessage message = (FunctionResponseBridgeMessage)other;
            if(!this.invocationId.equals(message.invocationId) || !this.status.equals(message.status) || !this.data.equals(message.data)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The status is folded into the invocation id's hash by HashCodes.mix, and the data hash is
      // then added.
      int partial = HashCodes.mix(this.invocationId.hashCode() * 31, this.status, 31);
      return this.data.hashCode() + partial;
   }

   @Override
   public final String toString() {
      return StringConcat.finish(TextBuilders.builderOf("FunctionResponseBridgeMessage(invocationId=", this.invocationId, ", status=", this.status, ", data="), this.data, ")");
   }
}
