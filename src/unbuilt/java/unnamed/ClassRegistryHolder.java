/*
 * Builds one shared registry with DestinationAddress as its base type. It pairs SendRequest with
 * MessageAddressCodec.MSG_ADDRESS_INT and ExternalAddressType with ExternalAddressCodec.INSTANCE,
 * and hands both pairs to SerializerRegistry.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ClassRegistryHolder extends SerializerRegistry {
    public static final ClassRegistryHolder INSTANCE;

    static {
        Pair[] pairs = new Pair[2];
        TypeInfo2 baseType = factory.typeOf(DestinationAddress.class);
        TypeInfo2 sendType = factory.typeOf(SendRequest.class);
        // Reading each Companion field forces that class to initialize at this point in the static
        // block.
        SendRequest.Companion.getClass();
        pairs[0] = TuplesKt.to(sendType, MessageAddressCodec.MSG_ADDRESS_INT);
        KClass externalType = factory.typeOf(ExternalAddressType.class);
        ExternalAddressType.Companion.getClass();
        pairs[1] = TuplesKt.to(externalType, ExternalAddressCodec.INSTANCE);
        INSTANCE = new ClassRegistryHolder(baseType, pairs);
    }

    public ClassRegistryHolder(KClass baseType, Pair[] pairs) {
        super(baseType, pairs);
    }
}
