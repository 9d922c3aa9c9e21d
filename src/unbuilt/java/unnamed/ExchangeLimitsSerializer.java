/*
 * Serializes and deserializes ExchangeLimits with kotlinx.serialization, through a descriptor with
 * two optional nullable string elements: min at index 0 and max at index 1. The static initializer
 * builds the single INSTANCE and the descriptor once, and both conversion methods share that
 * descriptor. deserialize reads elements in whatever order the decoder yields them and records
 * which ones appeared in a bit mask that goes to the ExchangeLimits constructor. serialize writes
 * an element only when it is non-null or the format asks for defaults.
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

public final class ExchangeLimitsSerializer implements GeneratedSerializer {
    public static final ExchangeLimitsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ExchangeLimitsSerializer exchangeLimitsSerializer = new ExchangeLimitsSerializer();
        INSTANCE = exchangeLimitsSerializer;
        // Passes the serial name, the owning serializer and an element count of 2. The true given
        // to each addElement marks that element optional, so input may omit it.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.ExchangeLimits", exchangeLimitsSerializer, 2);
        generatedDescriptor.addElement("min", true);
        generatedDescriptor.addElement("max", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String max = null;
        String min = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit 0 means min was read and bit 1 means max was read. For example, input holding only
        // max gives mask 2, and that mask goes to the constructor together with both values.
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // The current value is passed as previousValue, so a repeated key decodes again
                // with the earlier value in hand.
                min = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, min);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than the two declared elements is rejected.
                    throw new UnknownFieldException(index);
                }
                max = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, max);
                mask |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        return new ExchangeLimits(mask, min, max);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The child serializers follow element order, and both are nullable strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExchangeLimits limits = (ExchangeLimits) value;
        // These getClass calls make a null encoder or value fail with a NullPointerException
        // before any output is written.
        encoder.getClass();
        limits.getClass();
        // Field b feeds element 1 (max) and field a feeds element 0 (min).
        String max = limits.b;
        String min = limits.a;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A null element is skipped unless the format asks to encode defaults, so a missing limit
        // produces no key.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || min != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, min);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || max != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, max);
        }
        output.endStructure(serialDescriptor);
    }
}
