/*
 * Converts PayloadFeeGas values with kotlinx.serialization through a three-element descriptor:
 * type and asset_id as strings, and data through PayloadFeeGasDataSerializer. deserialize loops
 * over the element indexes the decoder yields, stores each value, sets its bit in a mask and then
 * builds PayloadFeeGas from the mask and the values. serialize writes all three elements in index
 * order and skips none as defaults.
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

public final class PayloadFeeGasSerializer implements GeneratedSerializer {
    public static final PayloadFeeGasSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        instance = new PayloadFeeGasSerializer();
        // All three elements are added as non-optional, so input must contain each of them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.perpsapi.models.PayloadFeeGas", instance, 3);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("asset_id", false);
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches element indexes 0, 1 and 2.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, PayloadFeeGasDataSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoderValue) {
        boolean running = true;
        String type = null;
        String assetId = null;
        PayloadFeeGasData data = null;
        // Bit n marks element n as read; a complete object yields 1 | 2 | 4 = 7, while input
        // without data yields 3.
        int bitField = 0;
        CompositeDecoder composite = decoderValue.beginStructure(PayloadFeeGasSerializer.descriptor);
        while(running) {
            // -1 signals the end of the structure and stops the loop.
            int index = composite.decodeElementIndex(PayloadFeeGasSerializer.descriptor);
            switch(index) {
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    type = composite.decodeStringElement(PayloadFeeGasSerializer.descriptor, 0);
                    bitField |= 1;
                    break;
                }
                case 1: {
                    assetId = composite.decodeStringElement(PayloadFeeGasSerializer.descriptor, 1);
                    bitField |= 2;
                    break;
                }
                case 2: {
                    data = (PayloadFeeGasData)composite.decodeSerializableElement(PayloadFeeGasSerializer.descriptor, 2, PayloadFeeGasDataSerializer.INSTANCE, data);
                    bitField |= 4;
                    break;
                }
                default: {
                    // Indexes other than 0..2 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(PayloadFeeGasSerializer.descriptor);
        // The constructor receives the mask so it can tell which elements arrived.
        return new PayloadFeeGas(bitField, type, assetId, data);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return PayloadFeeGasSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoderValue, Object objValue) {
        PayloadFeeGas payload = (PayloadFeeGas) objValue;
        SerialDescriptor serialDescriptor = PayloadFeeGasSerializer.descriptor;
        CompositeEncoder composite = encoderValue.beginStructure(serialDescriptor);
        // Each element is written unconditionally, since none of them has a default.
        composite.encodeStringElement(serialDescriptor, 0, payload.type);
        composite.encodeStringElement(serialDescriptor, 1, payload.assetId);
        composite.encodeSerializableElement(serialDescriptor, 2, PayloadFeeGasDataSerializer.INSTANCE, payload.data);
        composite.endStructure(serialDescriptor);
    }
}
