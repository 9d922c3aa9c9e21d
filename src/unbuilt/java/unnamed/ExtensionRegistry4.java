/*
 * Lazily resolves one process-wide registry. The first getInstance call tries a static
 * getEmptyRegistry method found by reflection, falls back to EMPTY, and then caches the result.
 */
package unnamed;

public final class ExtensionRegistry4 {

   public static final ExtensionRegistry4 EMPTY = new ExtensionRegistry4();
   public static volatile ExtensionRegistry4 instance;

   public static ExtensionRegistry4 getInstance() {
      Object defaults = b8g.c;
      // Double-checked locking: the volatile read skips the lock once a value is set, and the
      // second read inside the lock stops two threads from both resolving it.
      ExtensionRegistry4 current = instance;
      if (current == null) {
         synchronized (ExtensionRegistry4.class) {
            ExtensionRegistry4 registry = instance;
            if (registry == null) {
               Class registryClass = ExtensionRegistryLookup.extensionRegistryClass;
               registry = null;
               if (registryClass != null) {
                  try {
                     registry = (ExtensionRegistry4)registryClass.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                  } catch (Exception ignored) {
                  }
               }

               // A failed lookup, an exception from the invocation, or a null result all end here
               // with EMPTY.
               if (registry == null) {
                  registry = EMPTY;
               }

               instance = registry;
            }

            return registry;
         }
      } else {
         return current;
      }
   }
}
