/*
 * During class initialisation, registers a default key configuration and then, only when FIPS mode
 * is off, a key manager built from one KeyPrimitive entry tagged 6. A primitive class listed twice
 * produces a warning and no registration. Any registration failure aborts class loading.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry2 {
    public static final int version;

    static {
        version = 0;
        KeyTypeEntry[] managerKeyTypeEntries = {
                new KeyTypeEntry(KeyPrimitive.class, (byte) 6)
        };
        // Tracks the primitive classes already seen. A class found again sends control to the
        // warning branch instead of registration.
        HashMap keyManagerMap = new HashMap();
        KeyTypeEntry managerKeyTypeEntry = managerKeyTypeEntries[0];
        if (!keyManagerMap.containsKey(managerKeyTypeEntry.keyClass)) {
            keyManagerMap.put(managerKeyTypeEntry.keyClass, managerKeyTypeEntry);
            Class keyClass = managerKeyTypeEntries[0].keyClass;
            Collections.unmodifiableMap(keyManagerMap);
            int minOutputPrefix = FieldNumbers.CONFIG_NAME_FIELD_NUMBER;
            try {
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                // The default config is registered whatever the mode. The key manager after it is
                // registered only when FipsMode reports disabled, and the true flag is passed with
                // it.
                KeyRegistry.register(KeyConfigs.defaultConfig);
                if (!FipsMode.isEnabled()) {
                    managerKeyTypeEntries =
                            new KeyTypeEntry[]{
                                    new KeyTypeEntry(KeyPrimitive.class, (byte) 6),
                            };
                    KeyRegistry.registerKeyManager(
                            new KeyTemplateFactory(KeyMaterial.class, managerKeyTypeEntries, (byte) 6), true);
                }

            } catch (GeneralSecurityException e) {
                // Wraps any GeneralSecurityException in ExceptionInInitializerError. The class
                // then fails to initialise, and later uses of it throw NoClassDefFoundError.
                throw new ExceptionInInitializerError(e);
            }
        } else {
            // Logs the duplicate primitive's class, appended to the fixed message prefix.
            Logger10.warn(AbiEncoder.describe(managerKeyTypeEntry.keyClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }
}
