package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class DefaultTypeMap extends SerializerRegistry {
    public static final DefaultTypeMap DEFAULT;
    
    static {
        final w2h factory = v2h.a;
        final x79 baseClass = factory.b((Class)Codec3.class);
        final x79 firstClass = factory.b((Class)AddrNoneSerializer.class);
        final AddrNoneType firstCodec = AddrNoneSerializer.INSTANCE.codec;
        // getClass() throws NullPointerException right here if the codec is null.
        firstCodec.getClass();
        final Pair firstPair = TuplesKt.to((Object)firstClass, (Object)firstCodec);
        final x79 secondClass = factory.b((Class)MessageValue.class);
        final ExternalAddressCodec secondCodec = (ExternalAddressCodec) MessageValue.INSTANCE.codec;
        secondCodec.getClass();
        // Registers two subclasses under Codec3, each with its codec: AddrNoneSerializer and
        // MessageValue.
        DEFAULT = new DefaultTypeMap(baseClass, new Pair[] { firstPair, TuplesKt.to((Object)secondClass, (Object)secondCodec) });
    }

    public DefaultTypeMap(x79 baseClass, Pair[] pairs) {
        super(baseClass, pairs);
    }
}
