/*
 * Callback with one method, accept, that is handed a DeserializationContext to act on.
 */
package unnamed;

public interface Listener2 {
   void accept(DeserializationContext context);
}
