/*
 * Encodes and decodes PayloadFeeValue with kotlinx.serialization as a three-element structure: two
 * strings followed by a nested PayloadData. The static descriptor fixes the element indices 0, 1
 * and 2. childSerializers, deserialize and serialize all rely on that same index order, so
 * reordering the elements in one place breaks the others.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PayloadFeeValueSerializer implements GeneratedSerializer {
    public static final PayloadFeeValueSerializer INSTANCE = new PayloadFeeValueSerializer();
    private static final SerialDescriptor descriptor;

    static {
        ClassTypeDescriptor classDescriptor = new ClassTypeDescriptor("io.perpsapi.models.PayloadFeeValue", INSTANCE, 3);
        classDescriptor.addElement("type", false);
        classDescriptor.addElement("asset_id", false);
        classDescriptor.addElement("data", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices; index 2 delegates to
        // PayloadDataSerializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, PayloadDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = PayloadFeeValueSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit mask of the decoded elements, using 1, 2 and 4 for indices 0 to 2. With only type
        // and data present it ends as 5, and it is passed to the PayloadFeeValue constructor
        // together with the values.
        int seenFields = 0;
        String type = null;
        String assetId = null;
        PayloadData payloadData = null;
        while (reading) {
            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain. Elements may arrive in any
            // order, so the loop dispatches on the index instead of reading sequentially.
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                type = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                assetId = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            } else if (elementIndex == 2) {
                // The earlier decoded value is passed back in, so a repeated data element is
                // decoded with the first one as its previous value.
                payloadData = (PayloadData) beginStructure.decodeSerializableElement(serialDescriptor, 2, PayloadDataSerializer.INSTANCE, payloadData);
                seenFields |= 4;
            } else {
                // An index outside 0 to 2 is reported through Failures.unknownField before any
                // PayloadFeeValue is built.
                Failures.unknownField(elementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new PayloadFeeValue(seenFields, type, assetId, payloadData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PayloadFeeValue payloadFeeValue = (PayloadFeeValue) value;
        SerialDescriptor serialDescriptor = PayloadFeeValueSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Serialization writes all three elements in index order, without checking whether any of
        // them is null.
        beginStructure.encodeStringElement(serialDescriptor, 0, payloadFeeValue.type);
        beginStructure.encodeStringElement(serialDescriptor, 1, payloadFeeValue.assetId);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, PayloadDataSerializer.INSTANCE, payloadFeeValue.data);
        beginStructure.endStructure(serialDescriptor);
    }
}
