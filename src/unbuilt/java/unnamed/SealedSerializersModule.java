/*
 * Builds, once at class load, the single SERIALIZERS registry. It hands SerializerRegistry the
 * DefaultsConfig class and two pairs, InternalMessageInfo and ExtOutMsgInfo, each with its
 * serializer object.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class SealedSerializersModule extends SerializerRegistry {
    public static final SealedSerializersModule SERIALIZERS;

    static {
        Pair[] pairs = new Pair[2];
        TypeInfo2 baseClass = Reflection.getOrCreateKotlinClass(DefaultsConfig.class);
        pairs[0] = TuplesKt.to(Reflection.getOrCreateKotlinClass(InternalMessageInfo.class), InternalMessageInfoSchema.INSTANCE);
        pairs[1] = TuplesKt.to(Reflection.getOrCreateKotlinClass(ExtOutMsgInfo.class), ExtOutMsgInfoAdapter.INSTANCE);
        SERIALIZERS = new SealedSerializersModule(baseClass, pairs);
    }

    public SealedSerializersModule(KClass typeInfo2, Pair[] pairArr) {
        super(typeInfo2, pairArr);
    }
}
