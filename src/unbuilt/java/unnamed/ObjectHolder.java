/*
 * Exposes one shared HeldObject, created when this class initializes.
 */
package unnamed;

public abstract class ObjectHolder {
   public static final HeldObject INSTANCE = new HeldObject();
}
