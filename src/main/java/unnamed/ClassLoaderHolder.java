/*
 * Exposes a version constant of zero, and initializing the class runs a static block that asks for
 * its own class loader.
 */
package unnamed;

public abstract class ClassLoaderHolder {
   public static final int version = 0;

   static {
      ClassLoaderHolder.class.getClassLoader();
   }
}
