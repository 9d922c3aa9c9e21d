/*
 * Encodes and decodes MoonPayErrorDetail as a structure of four optional, nullable elements: code,
 * field, message and details. The static descriptor fixes their indices 0 to 3, and
 * childSerializers, deserialize and serialize all rely on that same order, so adding or moving an
 * element means changing all of them together. Decoding fills locals, records in a bit mask which
 * indices were present, and passes the mask to the MoonPayErrorDetail constructor. Encoding writes
 * a null element only when the format asks for defaults.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MoonPayErrorDetailSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it.
     */
    public static final MoonPayErrorDetailSerializer INSTANCE = new MoonPayErrorDetailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor structDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.moonpay.api.MoonPayErrorDetail", INSTANCE, 4);
        // The true flag marks each element optional, so the input may leave any of them out.
        structDescriptor.addElement("code", true);
        structDescriptor.addElement("field", true);
        structDescriptor.addElement("message", true);
        structDescriptor.addElement("details", true);
        descriptor = structDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringCodec string = StringCodec.INSTANCE;
        // Entries follow descriptor indices 0 to 3; the three string elements share StringCodec.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(DetailsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MoonPayErrorDetailSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit i is set once element i is read; input holding only code and details gives 1 | 8 =
        // 9.
        int mask = 0;
        String code = null;
        String field = null;
        String message = null;
        ErrorDetails details = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The last argument passes the value already held for this element to the decoder.
                code = (String) input.decodeNullableSerializableElement(descriptor, 0, StringCodec.INSTANCE, code);
                mask |= 1;
            } else if (index == 1) {
                field = (String) input.decodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, field);
                mask |= 2;
            } else if (index == 2) {
                message = (String) input.decodeNullableSerializableElement(descriptor, 2, StringCodec.INSTANCE, message);
                mask |= 4;
            } else if (index == 3) {
                details = (ErrorDetails) input.decodeNullableSerializableElement(descriptor, 3, DetailsSerializer.INSTANCE, details);
                mask |= 8;
            } else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // Called only after the loop ends, so the format can close the structure it opened.
        input.endStructure(descriptor);
        return new MoonPayErrorDetail(mask, code, field, message, details);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MoonPayErrorDetail detail = (MoonPayErrorDetail) value;
        ErrorDetails details = detail.details;
        String message = detail.message;
        String field = detail.field;
        String code = detail.code;
        SerialDescriptor descriptor = MoonPayErrorDetailSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Non-null values are always written; a null code is written only if the format requests
        // default values.
        if (output.shouldEncodeElementDefault(descriptor, 0) || code != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringCodec.INSTANCE, code);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || field != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, field);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || message != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringCodec.INSTANCE, message);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || details != null) {
            output.encodeNullableSerializableElement(descriptor, 3, DetailsSerializer.INSTANCE, details);
        }
        output.endStructure(descriptor);
    }
}
