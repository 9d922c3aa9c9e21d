/*
 * Serializes and deserializes DataEnvelope values with kotlinx.serialization as a two-element
 * structure: a required string "data" taken from name, and an optional nullable "signatures"
 * element taken from details and handled by NameValueDto$$serializer. The static block builds
 * INSTANCE and the shared descriptor once. childSerializers, deserialize and serialize all rely on
 * that descriptor and on the same element indices 0 and 1, so the element order must stay in step
 * across them.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DescriptorDtoSerializer implements GeneratedSerializer {
    public static final DescriptorDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DescriptorDtoSerializer descriptorDtoSerializer = new DescriptorDtoSerializer();
        INSTANCE = descriptorDtoSerializer;
        // The descriptor declares exactly two elements, and addElement assigns indices in call
        // order, 0 then 1; the decode loop and the encoder below switch on those indices.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.wallet.data.ledger.signing.EvmTokenDescriptor.DescriptorDto", descriptorDtoSerializer, 2);
        serialDescriptorImpl.addElement("data", false);
        // The true flag marks signatures as optional, so input without it still decodes and leaves
        // namedValue null.
        serialDescriptorImpl.addElement("signatures", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the element indices: a plain string for data, and a nullable wrapper
        // around NameValueDto$$serializer so an explicit null is accepted for signatures.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(NameValueDto$$serializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        NamedValue namedValue = null;
        // Bitmask of the elements actually seen: bit 0 for data, bit 1 for signatures. Input with
        // only data gives 1 and both gives 3, and the mask is handed to the DataEnvelope
        // constructor.
        int i = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements and ends the loop; the other
            // branches accept the elements in any order.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                Checks.unknownIndex(decodeElementIndex);
                return null;
            } else {
                // The previous namedValue is passed as the old value, so a repeated signatures
                // element is decoded against what was read before.
                namedValue = (NamedValue) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, NameValueDto$$serializer.INSTANCE, namedValue);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DataEnvelope(i, str, namedValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        DataEnvelope dataEnvelope = (DataEnvelope) obj;
        encoder2.getClass();
        dataEnvelope.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder2.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, dataEnvelope.name);
        // Element 1 is written only when the format asks for defaults or details is non-null, so a
        // null details is normally left out.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || dataEnvelope.details != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, NameValueDto$$serializer.INSTANCE, dataEnvelope.details);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
