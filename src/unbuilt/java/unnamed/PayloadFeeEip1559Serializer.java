/*
 * Converts PayloadFeeEip1559 values to and from kotlinx.serialization formats as a structure of
 * three required elements: type and asset_id as strings, and data through PayloadDataSerializer.
 * deserialize accepts the elements in any order the decoder gives them. It marks each index it
 * sees in a bit field and passes that field with the values to the PayloadFeeEip1559 constructor.
 * serialize always writes all three elements in index order.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PayloadFeeEip1559Serializer implements GeneratedSerializer {
    public static final PayloadFeeEip1559Serializer INSTANCE = new PayloadFeeEip1559Serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.PayloadFeeEip1559", INSTANCE, 3);
        // The false flag marks each of the three elements as required rather than optional.
        builder.addElement("type", false);
        builder.addElement("asset_id", false);
        builder.addElement("data", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            PayloadDataSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PayloadFeeEip1559Serializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean running1 = true;
        // Bit n is set once element n has been read. With all three present the field is 0x7, and
        // with asset_id missing it is 0x1 | 0x4 = 0x5.
        int bitField = 0;
        String type = null;
        String assetId = null;
        PayloadData data = null;
        while (running1) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                running1 = false;
            } else if (index == 0) {
                type = composite.decodeStringElement(descriptor, 0);
                bitField |= 0x1;
            } else if (index == 1) {
                assetId = composite.decodeStringElement(descriptor, 1);
                bitField |= 0x2;
            } else if (index == 2) {
                // The current data value is passed as the previous value that the decoder may
                // merge with.
                data = (PayloadData) composite.decodeSerializableElement(descriptor, 2, PayloadDataSerializer.INSTANCE, data);
                bitField |= 0x4;
            } else {
                // Any index other than -1, 0, 1 or 2 ends decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new PayloadFeeEip1559(bitField, type, assetId, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PayloadFeeEip1559 payload = (PayloadFeeEip1559) value;
        // The getClass calls throw NullPointerException when encoder or payload is null.
        encoder.getClass();
        payload.getClass();
        SerialDescriptor descriptor = PayloadFeeEip1559Serializer.descriptor;
        CompositeEncoder elements = encoder.beginStructure(descriptor);
        // No field is skipped, so the output always carries type, asset_id and data, written in
        // descriptor order.
        elements.encodeStringElement(descriptor, 0, payload.type);
        elements.encodeStringElement(descriptor, 1, payload.assetId);
        elements.encodeSerializableElement(descriptor, 2, PayloadDataSerializer.INSTANCE, payload.data);
        elements.endStructure(descriptor);
    }
}
