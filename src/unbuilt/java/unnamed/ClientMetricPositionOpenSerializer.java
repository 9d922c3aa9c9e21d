/*
 * kotlinx.serialization serializer for ClientMetricPositionOpen, a structure of three required
 * elements: id and type strings and a duration_ms long. A static descriptor fixes the element
 * names in index order 0, 1, 2. serialize writes the elements by those indices. deserialize
 * accepts them in whatever order the decoder yields, notes which arrived in a bitmask and hands
 * the mask with the values to the model constructor.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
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

public final class ClientMetricPositionOpenSerializer implements GeneratedSerializer {
    public static final ClientMetricPositionOpenSerializer INSTANCE = new ClientMetricPositionOpenSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed here; 3 is the
        // element count and the string is the serial name.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.perpsapi.models.ClientMetricPositionOpen", INSTANCE, 3);
        // The false flag marks each element as not optional, and the order of these calls assigns
        // indices 0, 1 and 2.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("type", false);
        // The wire name duration_ms corresponds to the model's durationMs field.
        generatedDescriptor.addElement("duration_ms", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: two strings, then a long.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ClientMetricPositionOpen metric = (ClientMetricPositionOpen) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are written strictly between beginStructure and endStructure, each tagged with
        // its descriptor index.
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, metric.id);
        elementEncoder.encodeStringElement(serialDescriptor, 1, metric.type);
        elementEncoder.encodeLongElement(serialDescriptor, 2, metric.durationMs);
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bits 1, 2 and 4 record that id, type and durationMs were read; for example, input with
        // only id and duration_ms ends with mask 1 | 4 = 5.
        int seenMask = 0;
        String id = null;
        String type = null;
        // Placeholders for elements absent from the input; the mask passed along shows which
        // values were actually decoded.
        long durationMs = 0L;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                type = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                durationMs = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                // Any index outside the three known elements fails decoding.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor arguments come in the order mask, durationMs, id, type, which differs from
        // the descriptor order.
        return new ClientMetricPositionOpen(seenMask, durationMs, id, type);
    }
}
