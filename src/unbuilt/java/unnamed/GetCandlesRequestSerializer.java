/*
 * kotlinx.serialization serializer for GetCandlesRequest with five elements. They are a ticker
 * string, a resolution whose serializer comes lazily from GetCandlesRequest.childSerializers, and
 * nullable start_ts, end_ts and limit. The static descriptor fixes the names and order, and
 * childSerializers, deserialize and serialize all use the same indices 0 to 4. deserialize gathers
 * values in any order and passes a presence mask, first, to the constructor. serialize leaves out
 * null optional elements unless the encoder asks for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class GetCandlesRequestSerializer implements GeneratedSerializer
{
    public static final GetCandlesRequestSerializer INSTANCE = new GetCandlesRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("io.kandelabrapi.models.GetCandlesRequest", INSTANCE, 5);
        descriptorBuilder.addElement("ticker", false);
        descriptorBuilder.addElement("resolution", false);
        // The last three elements are added as optional (true), while the first two are required.
        descriptorBuilder.addElement("start_ts", true);
        descriptorBuilder.addElement("end_ts", true);
        descriptorBuilder.addElement("limit", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = GetCandlesRequest.childSerializers;
        Object[] serializers = new KSerializer[5];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = childSerializers[1].getValue();
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // getNullable wraps the serializer so that null is a legal value; indices 2 and 3 share
        // one LongSerializer.
        serializers[2] = BuiltinSerializersKt.getNullable(longSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(longSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = GetCandlesRequestSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = GetCandlesRequest.childSerializers;
        // Presence mask with bit 1 << index per element; for example, reading ticker, resolution
        // and limit gives 0x1 | 0x2 | 0x10 = 19.
        int n = 0;
        String ticker = null;
        CandleResolution resolution = null;
        Long startTs = null;
        Long endTs = null;
        Integer limit = null;
        boolean b = true;
        while (b) {
            final int j = c.decodeElementIndex(descriptor);
            // -1 ends the loop; any index outside -1 to 4 falls to default and throws
            // UnknownFieldException.
            switch (j) {
                default: {
                    throw new UnknownFieldException(j);
                }
                case 4: {
                    // An explicit null from the input is accepted and still sets the element's
                    // bit.
                    limit = (Integer)c.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, limit);
                    n |= 0x10;
                    continue;
                }
                case 3: {
                    endTs = (Long)c.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, endTs);
                    n |= 0x8;
                    continue;
                }
                case 2: {
                    startTs = (Long)c.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, startTs);
                    n |= 0x4;
                    continue;
                }
                case 1: {
                    resolution = (CandleResolution)c.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), resolution);
                    n |= 0x2;
                    continue;
                }
                case 0: {
                    ticker = c.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                case -1: {
                    b = false;
                    continue;
                }
            }
        }
        c.endStructure(descriptor);
        // Elements never read stay null with their bit clear; for example, no limit in the input
        // leaves limit null and 0x10 unset.
        return new GetCandlesRequest(n, ticker, resolution, startTs, endTs, limit);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        final GetCandlesRequest getCandlesRequest = (GetCandlesRequest)o;
        encoder.getClass();
        // getClass on both arguments throws for null before the structure is opened.
        getCandlesRequest.getClass();
        final SerialDescriptor descriptor = GetCandlesRequestSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = GetCandlesRequest.childSerializers;
        final String ticker = getCandlesRequest.ticker;
        final Integer limit = getCandlesRequest.limit;
        final Long endTs = getCandlesRequest.endTs;
        final Long startTs = getCandlesRequest.startTs;
        // Ticker and resolution are written unconditionally, in index order, before the optional
        // elements.
        c.encodeStringElement(descriptor, 0, ticker);
        c.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), getCandlesRequest.resolution);
        // With startTs null and an encoder that does not encode defaults, nothing is written for
        // index 2, and decoding that output leaves startTs null with bit 0x4 clear.
        if (c.shouldEncodeElementDefault(descriptor, 2) || startTs != null) {
            c.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, startTs);
        }
        if (c.shouldEncodeElementDefault(descriptor, 3) || endTs != null) {
            c.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, endTs);
        }
        // limit uses IntSerializer, and the other two optional elements use LongSerializer,
        // matching the child serializers returned above.
        if (c.shouldEncodeElementDefault(descriptor, 4) || limit != null) {
            c.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, limit);
        }
        c.endStructure(descriptor);
    }
}
