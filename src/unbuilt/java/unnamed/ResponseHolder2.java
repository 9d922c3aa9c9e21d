/*
 * Adds no behavior to ForwardingHolder; it only passes the delegate up.
 */
package unnamed;

public final class ResponseHolder2 extends ForwardingHolder {
   public ResponseHolder2(HolderDelegate delegate) {
      super(delegate);
   }
}
