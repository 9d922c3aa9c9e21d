/*
 * Registers key-type handlers and key templates with static registries once, when the class is
 * initialized. The static block handles, in turn, each of the eight entry codes later used by
 * registerKeyTypes. For each code it builds a one-entry map keyed by the entry's key class and
 * checks it for a duplicate. It then calls registerKeyTypes, and a GeneralSecurityException there
 * becomes an ExceptionInInitializerError, so the class fails to load. registerKeyTypes first
 * registers two handlers and the base templates. It adds the rest only outside FIPS mode, and one
 * of those is further gated on the platform offering AES/GCM-SIV.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class KeyTypeRegistry {
    static {
        // Code 1 matches the entry that registerKeyTypes gives KeyManagerA. The later stages use
        // 4, 5, 3, 9, 10, 7 and 11, the codes of the other handler entries.
        KeyTypeEntry[] entries = {new KeyTypeEntry(BytesCipher.class, (byte) 1)};
        HashMap map = new HashMap();
        KeyTypeEntry entry = entries[0];
        // Each stage continues to the next only when its key class is not already in its map.
        // Otherwise Logger3.fail reports the duplicate with the class name, and the nesting ends
        // there.
        boolean containsKey = map.containsKey(entry.keyClass);
        Class keyClass = entry.keyClass;
        if (!containsKey) {
            map.put(keyClass, entry);
            Class registeredClass = entries[0].keyClass;
            Collections.unmodifiableMap(map);

            // Stage two, code 4, as used by KeyManagerB's entry.
            KeyTypeEntry[] entries2 = {new KeyTypeEntry(BytesCipher.class, (byte) 4)};
            HashMap map2 = new HashMap();
            KeyTypeEntry entry2 = entries2[0];
            boolean containsKey2 = map2.containsKey(entry2.keyClass);
            Class keyClass2 = entry2.keyClass;
            if (!containsKey2) {
                map2.put(keyClass2, entry2);
                Class registeredClass2 = entries2[0].keyClass;
                Collections.unmodifiableMap(map2);

                // Code 5, the entry for KeyManagerD, which is registered later only when GCM-SIV
                // is available.
                KeyTypeEntry[] entries3 = {new KeyTypeEntry(BytesCipher.class, (byte) 5)};
                HashMap keyTypesMap3 = new HashMap();
                KeyTypeEntry entry3 = entries3[0];
                boolean containsKey3 = keyTypesMap3.containsKey(entry3.keyClass);
                Class keyClass3 = entry3.keyClass;
                if (!containsKey3) {
                    keyTypesMap3.put(keyClass3, entry3);
                    Class registeredClass3 = entries3[0].keyClass;
                    Collections.unmodifiableMap(keyTypesMap3);

                    // Code 3, the entry for KeyManagerC.
                    KeyTypeEntry[] entries4 = {new KeyTypeEntry(BytesCipher.class, (byte) 3)};
                    HashMap keyTypesMap4 = new HashMap();
                    KeyTypeEntry entry4 = entries4[0];
                    boolean containsKey4 = keyTypesMap4.containsKey(entry4.keyClass);
                    Class keyClass4 = entry4.keyClass;
                    if (!containsKey4) {
                        keyTypesMap4.put(keyClass4, entry4);
                        Class registeredClass4 = entries4[0].keyClass;
                        Collections.unmodifiableMap(keyTypesMap4);

                        // Code 9, the entry for the VersionedParams2 handler.
                        KeyTypeEntry[] entries5 = {new KeyTypeEntry(BytesCipher.class, (byte) 9)};
                        HashMap keyTypesMap5 = new HashMap();
                        KeyTypeEntry entry5 = entries5[0];
                        boolean containsKey5 = keyTypesMap5.containsKey(entry5.keyClass);
                        Class keyClass5 = entry5.keyClass;
                        if (!containsKey5) {
                            keyTypesMap5.put(keyClass5, entry5);
                            Class registeredClass5 = entries5[0].keyClass;
                            Collections.unmodifiableMap(keyTypesMap5);

                            // Code 10, the entry for the VersionedParamsMessage handler.
                            KeyTypeEntry[] entries6 = {new KeyTypeEntry(BytesCipher.class, (byte) 10)};
                            HashMap keyTypesMap6 = new HashMap();
                            KeyTypeEntry entry6 = entries6[0];
                            boolean containsKey6 = keyTypesMap6.containsKey(entry6.keyClass);
                            Class keyClass6 = entry6.keyClass;
                            if (!containsKey6) {
                                keyTypesMap6.put(keyClass6, entry6);
                                Class registeredClass6 = entries6[0].keyClass;
                                Collections.unmodifiableMap(keyTypesMap6);

                                // Code 7, the entry for KeyManagerE.
                                KeyTypeEntry[] entries7 = {new KeyTypeEntry(BytesCipher.class, (byte) 7)};
                                HashMap keyTypesMap7 = new HashMap();
                                KeyTypeEntry entry7 = entries7[0];
                                boolean containsKey7 = keyTypesMap7.containsKey(entry7.keyClass);
                                Class keyClass7 = entry7.keyClass;
                                if (!containsKey7) {
                                    keyTypesMap7.put(keyClass7, entry7);
                                    Class registeredClass7 = entries7[0].keyClass;
                                    Collections.unmodifiableMap(keyTypesMap7);

                                    // Code 11, the entry for KeyManagerF; only passing this last
                                    // check leads to the registerKeyTypes call.
                                    KeyTypeEntry[] entries8 = {new KeyTypeEntry(BytesCipher.class, (byte) 11)};
                                    HashMap keyTypesMap8 = new HashMap();
                                    KeyTypeEntry entry8 = entries8[0];
                                    boolean containsKey8 = keyTypesMap8.containsKey(entry8.keyClass);
                                    Class keyClass8 = entry8.keyClass;
                                    if (!containsKey8) {
                                        keyTypesMap8.put(keyClass8, entry8);
                                        Class registeredClass8 = entries8[0].keyClass;
                                        Collections.unmodifiableMap(keyTypesMap8);

                                        int configNameField = ProtoFieldNumbers.CONFIG_NAME_FIELD_NUMBER;

                                        try {
                                            // Registration may fail with a GeneralSecurityException.
                                            if (false) {
                                                throw (GeneralSecurityException) null;
                                            }
                                            // Reached only after all eight checks pass, so a
                                            // duplicate at any stage means the static block never
                                            // calls registration.
                                            KeyTypeRegistry.registerKeyTypes();
                                        } catch (GeneralSecurityException e) {
                                            // Wrapping the exception in
                                            // ExceptionInInitializerError makes the failure
                                            // surface on first use of the class, and later uses
                                            // then raise NoClassDefFoundError.
                                            throw new ExceptionInInitializerError(e);
                                        }
                                    } else {
                                        Logger3.fail(StringUtils2.appendClassName(keyClass8,
                                                new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                                    }

                                } else {
                                    Logger3.fail(StringUtils2.appendClassName(keyClass7,
                                            new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                                }
                            } else {
                                Logger3.fail(StringUtils2.appendClassName(keyClass6,
                                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                            }
                        } else {
                            Logger3.fail(StringUtils2.appendClassName(keyClass5,
                                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                        }
                    } else {
                        Logger3.fail(StringUtils2.appendClassName(keyClass4,
                                new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                    }
                } else {
                    Logger3.fail(StringUtils2.appendClassName(keyClass3,
                            new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
                }
            } else {
                Logger3.fail(StringUtils2.appendClassName(keyClass2,
                        new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
        } else {
            Logger3.fail(StringUtils2.appendClassName(keyClass,
                    new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }

    /**
     * Public, so it can also run outside the static block. Each call constructs new handlers and
     * repeats every register and template call.
     */
    public static void registerKeyTypes() {
        // The error logger is set before any handler is registered below.
        KeyRegistry.setErrorLogger(KeyRegistryErrors.INSTANCE);
        PrimitiveRegistrar.registerAll();

        KeyTypeEntry[] entries = {new KeyTypeEntry(BytesCipher.class, (byte) 1)};
        // The third constructor argument is kept apart from the entry code because the two can
        // differ: KeyManagerA pairs entry 1 with 2.
        KeyTypeHandler keyManagerA = new KeyTypeHandler(KeyManagerA.class, entries, (byte) 2);
        // Every registration in this method passes true.
        KeyRegistry.register(keyManagerA, true);

        KeyTypeEntry[] entries2 = {new KeyTypeEntry(BytesCipher.class, (byte) 4)};
        KeyTypeHandler keyManagerB = new KeyTypeHandler(KeyManagerB.class, entries2, (byte) 4);
        KeyRegistry.register(keyManagerB, true);

        KeyTemplateRef keyTemplate2 = KeyTemplatesBase.first;
        // Each template group is added through four calls, first to fourth, into the DEFAULT
        // keyset registry.
        KeysetRegistry registry = KeysetRegistry.DEFAULT;
        registry.addFirst(KeyTemplatesBase.first);
        registry.addSecond(KeyTemplatesBase.second);
        registry.addThird(KeyTemplatesBase.third);
        registry.addFourth(KeyTemplatesBase.fourth);

        // In FIPS mode registration stops here, so only KeyManagerA, KeyManagerB and the base
        // templates are in place.
        if (FipsChecker.isFipsMode()) {
            return;
        }

        KeyTypeEntry[] entries3 = {new KeyTypeEntry(BytesCipher.class, (byte) 3)};
        KeyTypeHandler keyManagerC = new KeyTypeHandler(KeyManagerC.class, entries3, (byte) 3);
        // KeyManagerC and the KeyTemplatesA group are the first additions that FIPS mode excludes.
        KeyRegistry.register(keyManagerC, true);
        registry.addFirst(KeyTemplatesA.first);
        registry.addSecond(KeyTemplatesA.second);
        registry.addThird(KeyTemplatesA.third);
        registry.addFourth(KeyTemplatesA.fourth);

        // AES-GCM-SIV is only registered when the platform provides the cipher.
        boolean gcmSivSupported = true;

        // Cipher.getInstance throws NoSuchAlgorithmException or NoSuchPaddingException when no
        // installed provider supports the transformation; the returned cipher is discarded.
        try {
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
        } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
            gcmSivSupported = false;
        }

        // Without GCM-SIV, KeyManagerD and the KeyTemplatesB group are skipped, while everything
        // after them still registers.
        if (gcmSivSupported) {
            KeyTypeEntry[] entries4 = {new KeyTypeEntry(BytesCipher.class, (byte) 5)};
            KeyTypeHandler keyManagerD = new KeyTypeHandler(KeyManagerD.class, entries4, (byte) 5);
            KeyRegistry.register(keyManagerD, true);
            registry.addFirst(KeyTemplatesB.first);
            registry.addSecond(KeyTemplatesB.second);
            registry.addThird(KeyTemplatesB.third);
            registry.addFourth(KeyTemplatesB.fourth);
        }

        KeyTypeEntry[] entries5 = {new KeyTypeEntry(BytesCipher.class, (byte) 7)};
        KeyTypeHandler keyManagerE = new KeyTypeHandler(KeyManagerE.class, entries5, (byte) 7);
        KeyRegistry.register(keyManagerE, true);
        KeyTemplateRef keyTemplate4 = KeyTemplatesC.first;
        // Reads the same DEFAULT field as registry above, so the templates from every group land
        // in one registry.
        KeysetRegistry registry2 = KeysetRegistry.DEFAULT;
        registry2.addFirst(KeyTemplatesC.first);
        registry2.addSecond(KeyTemplatesC.second);
        registry2.addThird(KeyTemplatesC.third);
        registry2.addFourth(KeyTemplatesC.fourth);

        KeyTypeEntry[] entries6 = {new KeyTypeEntry(BytesCipher.class, (byte) 9)};
        // From here the third argument is one less than the entry code: 9 gives 8, 10 gives 9, 11
        // gives 10.
        KeyTypeHandler mac = new KeyTypeHandler(VersionedParams2.class, entries6, (byte) 8);
        KeyRegistry.register(mac, true);

        KeyTypeEntry[] entries7 = {new KeyTypeEntry(BytesCipher.class, (byte) 10)};
        KeyTypeHandler hybridDecrypt = new KeyTypeHandler(VersionedParamsMessage.class, entries7, (byte) 9);
        KeyRegistry.register(hybridDecrypt, true);

        KeyTypeEntry[] entries8 = {new KeyTypeEntry(BytesCipher.class, (byte) 11)};
        KeyTypeHandler keyManagerF = new KeyTypeHandler(KeyManagerF.class, entries8, (byte) 10);
        KeyRegistry.register(keyManagerF, true);
        registry2.addFirst(KeyTemplatesD.first);
        registry2.addSecond(KeyTemplatesD.second);
        registry2.addThird(KeyTemplatesD.third);
        registry2.addFourth(KeyTemplatesD.fourth);
    }
}
