/*
 * Resolves one shared ExtensionRegistry2 lazily, using double-checked locking on the volatile
 * instance field. It prefers the result of a static getEmptyRegistry method found by reflection on
 * RegistryClassLoader.registryClass, and falls back to emptyRegistry when that class is null, the
 * call throws, or the call returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry2 {
   public static volatile ExtensionRegistry2 instance;
   public static final ExtensionRegistry2 emptyRegistry;

   static {
      ExtensionRegistry2 registry = new ExtensionRegistry2();
      Map extensions = Collections.EMPTY_MAP;
      emptyRegistry = registry;
   }

   public static ExtensionRegistry2 getInstance() {
      // Reading the field forces its class to initialize.
      Class markerClass = RuntimeClasses.markerClass;
      ExtensionRegistry2 current = instance;
      if (current == null) {
         ExtensionRegistry2 created;
         synchronized(ExtensionRegistry2.class) {
            // Reading the field again under the lock keeps two racing threads from each storing a
            // different registry.
            created = instance;
            if (created == null) {
               Class registryClass = RegistryClassLoader.registryClass;
               created = null;
               if (registryClass != null) {
                  try {
                     // A ClassCastException from this cast is caught here as well.
                     created = (ExtensionRegistry2) registryClass.getDeclaredMethod("getEmptyRegistry", (Class[]) null).invoke(null, (Object[]) null);
                  } catch (Exception e) {
                     // Falls back to the empty registry below.
                  }
               }

               if (created == null) {
                  created = emptyRegistry;
               }

               instance = created;
            }
         }

         return created;
      }

      return current;
   }
}
