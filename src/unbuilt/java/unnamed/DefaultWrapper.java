/*
 * Both constructors call the superclass constructor with zero.
 */
package unnamed;

public class DefaultWrapper extends BaseWrapper2 {
   public DefaultWrapper() {
      super(0);
   }

   public DefaultWrapper(int value) {
      super(0);
   }
}
