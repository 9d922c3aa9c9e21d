/*
 * Holds one eagerly created instance in a static field for shared use.
 */
package unnamed;

public final class SharedInstance {
   public static final SharedInstance instance = new SharedInstance();
}
