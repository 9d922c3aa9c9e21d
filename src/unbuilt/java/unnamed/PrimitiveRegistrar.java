/*
 * Registers key managers, serializers, parsers and primitive wrappers with shared registries when
 * the class is first initialized. The static block validates the single factory entry and then
 * runs registerAll. registerAll makes a base set of registrations in every mode and a further set
 * only when RestrictedMode is off.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class PrimitiveRegistrar
{
    static {
        PrimitiveFactory[] factories = {new PrimitiveFactory(RegisteredPrimitive.class, (byte) 8)};
        HashMap map = new HashMap<>();
        PrimitiveFactory factory = factories[0];
        // Each primitive class may only have one factory.
        boolean containsKey = map.containsKey(factory.primitiveClass);
        Class primitiveClass = factory.primitiveClass;
        // A repeated primitive class goes to Failures.fail instead of registering anything.
        if (!containsKey) {
            map.put(primitiveClass, factory);
            Class firstPrimitiveClass = factories[0].primitiveClass;
            Collections.unmodifiableMap(map);
            int configNameField = RegistryConfigProto.CONFIG_NAME_FIELD_NUMBER;
            try {
                registerAll();
            } catch (GeneralSecurityException e) {
                // A failed registration makes class initialization fail, and the JVM then reports
                // NoClassDefFoundError on later uses of the class.
                throw new ExceptionInInitializerError(e);
            }
        } else {
            Failures.fail(MessageText.appendClass(primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }

    /**
     * Registrations run in order, and any one that throws GeneralSecurityException stops the rest
     * while the earlier ones stay in place.
     */
    public static void registerAll() throws GeneralSecurityException {
        KeyManagerRegistry.registerEntry(PrimaryDependency.ENTRY);
        KeyManagerRegistry.registerEntry(SecondaryDependency.ENTRY);
        KeyManagerRegistry.registerKeyManager(new KeyTemplateFactory(), true);

        ParametersSerializer serializer = PrimarySerialization.PARAMS_SERIALIZER;
        KeysetRegistry registry = KeysetRegistry.INSTANCE;
        registry.registerParamsSerializer(PrimarySerialization.PARAMS_SERIALIZER);
        registry.registerParamsParser(PrimarySerialization.PARAMS_PARSER);
        registry.registerKeySerializer(PrimarySerialization.KEY_SERIALIZER);
        registry.registerKeyParser(PrimarySerialization.KEY_PARSER);
        PrimitiveWrapperRegistry wrapperRegistry = PrimitiveWrapperRegistry.INSTANCE;

        wrapperRegistry.register(KeyTemplateFactory.BASE_WRAPPER);

        // Everything above is registered in both modes. Returning here skips only the second key
        // manager, the secondary serializers and parsers, and the extended wrapper.
        if (RestrictedMode.isEnabled()) {
            return;
        }

        PrimitiveFactory[] factories = {new PrimitiveFactory(RegisteredPrimitive.class, (byte) 0)};
        // Built from KeyProto and its own one-factory array, unlike the no-argument manager
        // registered first.
        KeyManagerRegistry.registerKeyManager(new KeyTemplateFactory(KeyProto.class, factories, (byte) 0), true);
        registry.registerParamsSerializer(SecondarySerialization.PARAMS_SERIALIZER);
        registry.registerParamsParser(SecondarySerialization.PARAMS_PARSER);
        registry.registerKeySerializer(SecondarySerialization.KEY_SERIALIZER);
        registry.registerKeyParser(SecondarySerialization.KEY_PARSER);
        wrapperRegistry.register(KeyTemplateFactory.EXTENDED_WRAPPER);
    }
}
