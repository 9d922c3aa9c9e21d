/*
 * Reads and writes a FieldDto structure through kotlinx.serialization: four required string
 * elements (format, label, path, signature) and one optional nullable integer, coin_ref. One
 * shared instance and one descriptor are built in the static initializer. deserialize, serialize
 * and childSerializers all use element indices 0 to 4 in the same order, so adding or moving an
 * element means changing all of them together.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.StringSerializer;

public final class FieldDtoSerializer implements GeneratedSerializer {
    public static final FieldDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        FieldDtoSerializer fieldDtoSerializer = new FieldDtoSerializer();
        instance = fieldDtoSerializer;
        // The last argument declares five elements; the true flag on coin_ref marks it optional,
        // so input may leave it out.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.wallet.data.ledger.signing.EvmTypedDataFilters.FieldDto", fieldDtoSerializer, 5);
        serialDescriptorImpl.addElement("format", false);
        serialDescriptorImpl.addElement("label", false);
        serialDescriptorImpl.addElement("path", false);
        serialDescriptorImpl.addElement("signature", false);
        serialDescriptorImpl.addElement("coin_ref", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers line up with element indices: four strings, then a nullable Int for
        // coin_ref.
        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullable};
    }

    @Override
    public final Object deserialize(Decoder decoderInput) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderInput = decoderInput.beginStructure(serialDescriptor);
        boolean decoding = true;
        String format = null;
        String label = null;
        String path = null;
        String signature = null;
        Integer coinRef = null;
        // Bit mask of elements seen: 1 format, 2 label, 4 path, 8 signature, 16 coin_ref; for
        // example, input with all four strings but no coin_ref ends with mask 15 and coinRef null.
        int mask = 0;
        while (decoding) {
            // The loop runs until the decoder reports -1 for end of structure; elements may arrive
            // in any order, and a repeated element overwrites the earlier value.
            int index = compositeDecoderInput.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index == 0) {
                    format = compositeDecoderInput.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    label = compositeDecoderInput.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    path = compositeDecoderInput.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    signature = compositeDecoderInput.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        // An index the descriptor does not have throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // The coinRef read so far is passed in as the old value.
                    coinRef = compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, coinRef);
                    mask |= 16;
                }
            }
        }
        compositeDecoderInput.endStructure(serialDescriptor);
        // The mask is passed along with the values, so the constructor receives which elements
        // were present.
        return new FieldDto(mask, format, label, path, signature, coinRef);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoderOutput, Object value) {
        FieldDto dto = (FieldDto) value;
        // These getClass calls throw NullPointerException on a null encoder or value.
        encoderOutput.getClass();
        dto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderOutput = encoderOutput.beginStructure(serialDescriptor);
        String format = dto.format;
        Integer coinRef = dto.coinRef;
        compositeEncoderOutput.encodeStringElement(serialDescriptor, 0, format);
        compositeEncoderOutput.encodeStringElement(serialDescriptor, 1, dto.label);
        compositeEncoderOutput.encodeStringElement(serialDescriptor, 2, dto.path);
        compositeEncoderOutput.encodeStringElement(serialDescriptor, 3, dto.signature);
        // coin_ref is written only when it is non-null or the encoder asks for default values, so
        // a null coinRef is otherwise left out of the output.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 4) || coinRef != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, coinRef);
        }
        compositeEncoderOutput.endStructure(serialDescriptor);
    }
}
