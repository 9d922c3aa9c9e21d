/*
 * Immutable holder that groups a call request, its handler and an integer index.
 */
package unnamed;

public final class CallBundle {
   public final CallRequest request;
   public final CallHandler handler;
   public final int index;

   public CallBundle(CallRequest request, CallHandler handler, int index) {
      this.request = request;
      this.handler = handler;
      this.index = index;
   }
}
