/*
 * Holds one integer constant, DEFAULT_VALUE, set to zero in a static initializer.
 */
package unnamed;

public abstract class Defaults6 {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      Defaults6.class.getClassLoader();
   }
}
