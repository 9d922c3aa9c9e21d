/*
 * Reads and writes PerpsRealtimeEnvelopeData as a structure with one optional, nullable integer
 * element named market_index. The shared instance and its descriptor are built once in the static
 * block. deserialize walks element indexes until the decoder reports the end. serialize omits the
 * element when it is null, unless the encoder asks for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PerpsRealtimeEnvelopeDataSerializer implements GeneratedSerializer {
    public static final PerpsRealtimeEnvelopeDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PerpsRealtimeEnvelopeDataSerializer serializer = new PerpsRealtimeEnvelopeDataSerializer();
        INSTANCE = serializer;
        // The descriptor declares exactly one element, and the true flag marks market_index as
        // optional, so input without it still decodes.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.peldevex.perps.data.PerpsRealtimeEnvelope.Data", serializer, 1);
        desc.addElement("market_index", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Integer obj = null;
        boolean loop = true;
        // Bit mask of the elements seen, passed to the data constructor: for input with
        // market_index 3 it ends as 1 with obj 3; for an empty object it stays 0 with obj null.
        int read = 0;
        while (loop) {
            int decidedIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // The index -1 is the decoder's end-of-structure signal and ends the loop.
            if (decidedIndex == -1) {
                loop = false;
            } else if (decidedIndex == 0) {
                obj = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, obj);
                read = 1;
            } else {
                // Any index other than 0 goes to throwUnknownField, and null is returned after it.
                SerializerOutlines.throwUnknownField(decidedIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new PerpsRealtimeEnvelopeData(read, obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PerpsRealtimeEnvelopeData perpsRealtimeEnvelopeData = (PerpsRealtimeEnvelopeData) obj;
        // These getClass calls only force a NullPointerException when the encoder or the value is
        // null.
        encoder.getClass();
        perpsRealtimeEnvelopeData.getClass();
        Integer marketIndex = perpsRealtimeEnvelopeData.marketIndex;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The optional field is written only when it is set or defaults must be encoded
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || marketIndex != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, marketIndex);
        }
        composite.endStructure(serialDescriptor);
    }
}
