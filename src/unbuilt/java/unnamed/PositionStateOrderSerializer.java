/*
 * Converts PositionStateOrder to and from any kotlinx.serialization format using seven named
 * elements. deserialize reads elements in whatever order the decoder yields them, records in a
 * bitmask which ones appeared and passes that mask to the constructor. serialize always writes the
 * two required elements and writes each nullable one when it is non-null or when the format asks
 * for defaults. Element 6 uses the serializer held lazily at index 6 of
 * PositionStateOrder.serializers, and INSTANCE and descriptor are built once in the static block.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.OffsetDateTime;

public final class PositionStateOrderSerializer implements GeneratedSerializer {
    public static final PositionStateOrderSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        LazyHolder[] lazySerializers = PositionStateOrder.serializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indices 0 to 6: a long, a string, then nullable long, two
        // nullable strings, nullable boolean and the lazy serializer made nullable.
        return new KSerializer[]{longSerializer, stringSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[6].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptorImpl = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptorImpl);
        LazyHolder[] lazySerializers = PositionStateOrder.serializers;
        // These values stand for elements the input omits; seenMask tells the constructor which
        // ones were actually read.
        long orderIndex = 0L;
        Boolean reduceOnly = null;
        OffsetDateTime recordedAt = null;
        String status = null;
        Long clientOrderIndex = null;
        String kind = null;
        String filledBase = null;
        int seenMask = 0;
        int reading = 1;
        while (reading != 0) {
            int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorImpl);
            switch (elementIndex) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // Each case sets bit 1 << index, so input holding only status and kind ends
                    // with seenMask 2 | 8 = 10.
                    orderIndex = compositeDecoderBeginStructure.decodeLongElement(serialDescriptorImpl, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    status = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorImpl, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The value read so far is passed as the previous value, so a repeated key is
                    // decoded on top of it.
                    clientOrderIndex = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 2, LongSerializer.INSTANCE, clientOrderIndex);
                    seenMask |= 4;
                    break;
                case 3:
                    kind = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 3, StringSerializer.INSTANCE, kind);
                    seenMask |= 8;
                    break;
                case 4:
                    filledBase = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 4, StringSerializer.INSTANCE, filledBase);
                    seenMask |= 16;
                    break;
                case 5:
                    reduceOnly = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 5, BooleanSerializer.INSTANCE, reduceOnly);
                    seenMask |= 32;
                    break;
                case 6:
                    recordedAt = (OffsetDateTime) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 6, (DecodingStrategy) lazySerializers[6].getValue(), recordedAt);
                    seenMask |= 64;
                    break;
                default:
                    // An index above 6 means the descriptor and this switch disagree, and decoding
                    // stops with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptorImpl);
        // The mask comes first, ahead of the values in element order.
        return new PositionStateOrder(seenMask, orderIndex, status, clientOrderIndex, kind, filledBase, reduceOnly, recordedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PositionStateOrderSerializer positionStateOrderSerializer = new PositionStateOrderSerializer();
        INSTANCE = positionStateOrderSerializer;
        // The descriptor declares seven elements; the second addElement argument marks an element
        // optional, so order_index and status are required and the other five are not.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.PositionStateOrder", positionStateOrderSerializer, 7);
        serialDescriptorImpl.addElement("order_index", false);
        serialDescriptorImpl.addElement("status", false);
        serialDescriptorImpl.addElement("client_order_index", true);
        serialDescriptorImpl.addElement("kind", true);
        serialDescriptorImpl.addElement("filled_base", true);
        serialDescriptorImpl.addElement("reduce_only", true);
        serialDescriptorImpl.addElement("recorded_at", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PositionStateOrder value = (PositionStateOrder) obj;
        encoder.getClass();
        // Both getClass() calls throw NullPointerException on a null encoder or value before
        // anything is written.
        value.getClass();
        SerialDescriptor serialDescriptorImpl = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptorImpl);
        LazyHolder[] lazySerializers = PositionStateOrder.serializers;
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptorImpl, 0, value.orderIndex);
        String status = value.status;
        Long clientOrderIndex = value.clientOrderIndex;
        String kind = value.kind;
        String filledBase = value.filledBase;
        Boolean reduceOnly = value.reduceOnly;
        OffsetDateTime recordedAt = value.recordedAt;
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptorImpl, 1, status);
        // A null optional element is skipped unless the format encodes defaults; with defaults off
        // and kind null, no kind key is written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorImpl, 2) || clientOrderIndex != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 2, LongSerializer.INSTANCE, clientOrderIndex);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorImpl, 3) || kind != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 3, StringSerializer.INSTANCE, kind);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorImpl, 4) || filledBase != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 4, StringSerializer.INSTANCE, filledBase);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorImpl, 5) || reduceOnly != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 5, BooleanSerializer.INSTANCE, reduceOnly);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorImpl, 6) || recordedAt != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 6, (KSerializer) lazySerializers[6].getValue(), recordedAt);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptorImpl);
    }
}
