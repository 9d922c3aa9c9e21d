/*
 * kotlinx.serialization serializer for an order book snapshot with the fields updated_at,
 * truncated, bids and asks. deserialize reads the fields in whatever order the decoder reports
 * them and records in a bit mask which ones it read. It passes that mask to the model's
 * constructor along with the values. serialize always writes the first two fields, and writes bids
 * and asks only when they are non-null or the format asks for defaults. The serializers for the
 * date and the lists come lazily from the model class.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.time.OffsetDateTime;
import java.util.List;

public final class TruncatedOrderBookSerializer implements GeneratedSerializer {

    /**
     * Created first in the static block because the descriptor's constructor receives it.
     */
    public static final TruncatedOrderBookSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new TruncatedOrderBookSerializer();

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("io.perpsapi.models.TruncatedOrderBook", INSTANCE, 4);

        // The second argument is the optional flag: updated_at and truncated must be present,
        // while bids and asks may be missing.
        pluginGeneratedSerialDescriptor.addElement("updated_at", false);
        pluginGeneratedSerialDescriptor.addElement("truncated", false);
        pluginGeneratedSerialDescriptor.addElement("bids", true);
        pluginGeneratedSerialDescriptor.addElement("asks", true);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match descriptor indices 0 to 3; bids and asks are wrapped as nullable
        // because they may be null.
        Lazy[] childSerializers = TruncatedOrderBook.childSerializers;
        return new KSerializer[] {
                (KSerializer) childSerializers[0].getValue(),
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[2].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor descriptor = TruncatedOrderBookSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        OffsetDateTime updatedAt = null;
        boolean truncated = false;
        List bids = null;
        List asks = null;
        // Bit i is set once element i has been read; for example, a payload holding only
        // updated_at and asks gives 1|8 = 9.
        int bitMask = 0;

        Lazy[] childSerializers = TruncatedOrderBook.childSerializers;

        int elementIndex;
        boolean readAll = true;

        while (readAll) {
            elementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which signals the end of the structure.
            if (elementIndex == -1) {
                readAll = false;
                continue;
            }

            if (elementIndex == 0) {
                // The previous value is passed in so that a repeated key can be handled by the
                // decoder instead of being silently lost.
                updatedAt = (OffsetDateTime) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), updatedAt);
                bitMask |= 1;
            } else if (elementIndex == 1) {
                truncated = beginStructure.decodeBooleanElement(descriptor, 1);
                bitMask |= 2;
            } else if (elementIndex == 2) {
                bids = (List) beginStructure.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), bids);
                bitMask |= 4;
            } else {
                if (elementIndex != 3) {
                    // Indices outside 0 to 3 are rejected through Failures.throwUnknownIndex.
                    Failures.throwUnknownIndex(elementIndex);
                    return null;
                }
                asks = (List) beginStructure.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), asks);
                bitMask |= 8;
            }
        }

        // Must follow the read loop so the decoder can check and consume the end of the object.
        beginStructure.endStructure(descriptor);

        return new TruncatedOrderBook(bitMask, updatedAt, truncated, bids, asks);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TruncatedOrderBook truncatedOrderBook = (TruncatedOrderBook) value;
        encoder.getClass();
        truncatedOrderBook.getClass();
        SerialDescriptor descriptor = TruncatedOrderBookSerializer.descriptor;

        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);

        Lazy[] childSerializers = TruncatedOrderBook.childSerializers;

        beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), truncatedOrderBook.updatedAt);
        beginStructure.encodeBooleanElement(descriptor, 1, truncatedOrderBook.truncated);

        // A null bids is left out unless the format is set to encode defaults, so null lists do
        // not appear in the output; the same rule applies to asks below.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || truncatedOrderBook.bids != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), truncatedOrderBook.bids);
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || truncatedOrderBook.asks != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), truncatedOrderBook.asks);
        }

        beginStructure.endStructure(descriptor);
    }
}
