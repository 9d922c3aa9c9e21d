/*
 * Builds a single shared DefaultTypeMap, DEFAULT, when the class initializes. Codec3's KClass is
 * the base, and the KClasses of AddrNoneSerializer and MessageValue are each paired with the codec
 * taken from their INSTANCE before both pairs go to the SerializerRegistry constructor.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class DefaultTypeMap extends SerializerRegistry {
    public static final DefaultTypeMap DEFAULT;
    
    static {
        final KClass baseClass = Reflection.getOrCreateKotlinClass((Class)Codec3.class);
        final KClass firstClass = Reflection.getOrCreateKotlinClass((Class)AddrNoneSerializer.class);
        final AddrNoneType firstCodec = AddrNoneSerializer.INSTANCE.codec;
        // getClass() throws NullPointerException right here if the codec is null.
        firstCodec.getClass();
        final Pair firstPair = TuplesKt.to((Object)firstClass, (Object)firstCodec);
        final KClass secondClass = Reflection.getOrCreateKotlinClass((Class)MessageValue.class);
        // The cast throws ClassCastException during class initialization if MessageValue's codec
        // is not an ExternalAddressCodec; the getClass call below rejects null.
        final ExternalAddressCodec secondCodec = (ExternalAddressCodec) MessageValue.INSTANCE.codec;
        secondCodec.getClass();
        // Registers two subclasses under Codec3, each with its codec: AddrNoneSerializer and
        // MessageValue.
        DEFAULT = new DefaultTypeMap(baseClass, new Pair[] { firstPair, TuplesKt.to((Object)secondClass, (Object)secondCodec) });
    }

    public DefaultTypeMap(KClass baseClass, Pair[] pairs) {
        super(baseClass, pairs);
    }
}
