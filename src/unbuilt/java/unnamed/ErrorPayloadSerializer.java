/*
 * Converts ErrorPayload objects to and from kotlinx.serialization formats, using a descriptor of
 * two optional nullable strings: code at index 0 and description at index 1. Decoding loops over
 * element indexes until the structure ends. It keeps each string plus a bit mask of the fields
 * seen and passes both to the ErrorPayload constructor. Encoding writes a field only when it is
 * non-null or the format asks for defaults. The index order in the descriptor, childSerializers
 * and both methods must therefore stay the same.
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
import kotlinx.serialization.UnknownFieldException;

public final class ErrorPayloadSerializer implements GeneratedSerializer {
    public static final ErrorPayloadSerializer INSTANCE = new ErrorPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.perps.data.hermes.ErrorPayload", INSTANCE, 2);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("description", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both children use the same nullable string serializer, listed in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit 1 means code was read and bit 2 means description was read; a payload holding only
        // description gives 2.
        int bits = 0;
        int reading = 1;
        String code = null;
        String description = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(desc);
            // An index of -1 ends the loop; any index other than 0 or 1 throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    description = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
                    bits |= 2;
                } else {
                    code = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, code);
                    bits |= 1;
                }
            } else {
                reading = 0;
            }
        }

        input.endStructure(desc);
        // Missing fields stay null, so an empty object yields a payload with both fields null and
        // mask 0.
        return new ErrorPayload(bits, code, description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorPayload payload = (ErrorPayload) value;
        String description = payload.description;
        String code = payload.code;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // With defaults off, a null code is skipped, so the output omits the key rather than
        // writing null.
        if (output.shouldEncodeElementDefault(desc, 0) || code != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, code);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || description != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
        }

        output.endStructure(desc);
    }
}
