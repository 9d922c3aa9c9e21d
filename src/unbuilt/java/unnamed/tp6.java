/*
 * Holds a process-wide tp6 created lazily by getInstance through double-checked locking on the
 * volatile instance field. The first call tries a static no-argument getEmptyRegistry on
 * RegistryClassLookup.registryClass and otherwise uses emptyInstance. After that, every caller
 * gets the same object.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class tp6 {
    public static volatile tp6 instance = null;
    public static final tp6 emptyInstance;

    static {
        tp6 registry = new tp6();
        Map map = Collections.EMPTY_MAP;
        emptyInstance = registry;
    }

    // Looks up the full registry reflectively and falls back to the empty one.
    public static tp6 getInstance() {
        tp6 extensionRegistry = instance;
        if (extensionRegistry != null) {
            return extensionRegistry;
        }
        synchronized (tp6.class) {
            tp6 extensionRegistry2 = instance;
            if (extensionRegistry2 != null) {
                return extensionRegistry2;
            }
            Class cls = RegistryClassLookup.registryClass;
            tp6 extensionRegistry3 = null;
            if (cls != null) {
                try {
                    // Any exception from lookup, invocation or the cast is swallowed, leaving null
                    // so the emptyInstance fallback is used.
                    extensionRegistry3 = (tp6) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                }
            }
            if (extensionRegistry3 == null) {
                extensionRegistry3 = emptyInstance;
            }
            // Publishing here lets later calls return at the first check without taking the lock.
            instance = extensionRegistry3;
            return extensionRegistry3;
        }
    }
}
