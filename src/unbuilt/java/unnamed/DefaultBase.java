/*
 * Abstract subclass of ComposeUtils2 that always passes 0 to its constructor.
 */
package unnamed;

public abstract class DefaultBase extends ComposeUtils2 {
   public DefaultBase() {
      super(0);
   }
}
