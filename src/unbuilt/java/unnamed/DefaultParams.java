/*
 * Holds one shared MultiTypeHolder2, EMPTY, created once when the class is initialized.
 */
package unnamed;

public abstract class DefaultParams {
   public static final MultiTypeHolder2 EMPTY;

   static {
      EMPTY = MultiTypeHolder2.ofJsonStrings("", "", "", "", "");
   }
}
