/*
 * Reads and writes a warning as a structure of three elements: a required code, plus an optional
 * message and an optional details map, both nullable. The descriptor is built once in the static
 * block and shared by every method, so the element indices 0, 1 and 2 used below must match the
 * order of the addElement calls. Deserializing accepts elements in any order, gathers them into
 * locals and a bit mask, and hands the mask to the Warning constructor. Serializing always writes
 * the code but skips an optional element when it is null and defaults are not requested.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.util.Map;

public final class WarningSerializer implements GeneratedSerializer {
    public static final WarningSerializer INSTANCE = new WarningSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count; it must equal the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.tradingapi.models.Warning", INSTANCE, 3);
        // The boolean marks the element as optional: code is required, while message and details
        // may be missing.
        generatedDescriptor.addElement("code", false);
        generatedDescriptor.addElement("message", true);
        generatedDescriptor.addElement("details", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Details uses a serializer held lazily on Warning at slot 2, the same slot read when
        // decoding and encoding.
        Lazy[] serializers = Warning.SERIALIZERS;
        KSerializer messageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer detailsSerializer = BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue());
        // Order must follow the descriptor: code, message, details.
        return new KSerializer[]{WarningCodeSerializer.INSTANCE, messageSerializer, detailsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = WarningSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = Warning.SERIALIZERS;
        boolean reading = true;
        // Bit i is set once element i has been read; for example, input with only code and details
        // gives 1 | 4 = 5.
        int seenMask = 0;
        WarningCode code = null;
        String message = null;
        Map details = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, returned when no more elements remain.
            if (index == -1) {
                reading = false;
            }
            else if (index == 0) {
                // The value read so far is passed as the previous value, for the decoder to use if
                // the key repeats.
                code = (WarningCode) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, WarningCodeSerializer.INSTANCE, code);
                seenMask |= 1;
            }
            else if (index == 1) {
                message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                seenMask |= 2;
            }
            else if (index == 2) {
                details = (Map) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), details);
                seenMask |= 4;
            }
            else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Absent elements stay null, including a missing code; the mask tells the constructor
        // which elements were actually present.
        return new Warning(seenMask, code, message, details);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WarningSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        Warning warning = (Warning) object;
        SerialDescriptor serialDescriptor = WarningSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = Warning.SERIALIZERS;
        WarningCodeSerializer codeSerializer = WarningCodeSerializer.INSTANCE;
        WarningCode code = warning.code;
        Map details = warning.details;
        String message = warning.message;
        // Code is written unconditionally, since it is the one required element.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, codeSerializer, code);
        // optional elements are written only when set or when defaults are encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || message != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || details != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), details);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
