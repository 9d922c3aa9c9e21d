/*
 * Subclass of BaseSized whose two constructors both call the base with 0.
 */
package unnamed;

public class SizedBase extends BaseSized {
   public SizedBase() {
      super(0);
   }

   public SizedBase(int value) {
      super(0);
   }
}
