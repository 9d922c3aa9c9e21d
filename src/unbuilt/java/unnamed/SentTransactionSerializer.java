/*
 * kotlinx.serialization serializer for SentTransaction with two required elements: an int tx_type
 * at index 0 and a string tx_hash at index 1. The descriptor is built once in the static block and
 * shared by deserialize, serialize and getDescriptor, so the element indices there must stay in
 * step with childSerializers and with the index checks in both methods. Decoding records which
 * elements arrived in a bit mask that goes to the SentTransaction constructor.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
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

public final class SentTransactionSerializer implements GeneratedSerializer {
    public static final SentTransactionSerializer INSTANCE = new SentTransactionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.SentTransaction", INSTANCE, 2);
        // false marks each element as not optional.
        serialDescriptorImpl.addElement("tx_type", false);
        serialDescriptorImpl.addElement("tx_hash", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indices: IntSerializer for 0, StringSerializer for 1.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String str = null;
        int i = 0;
        int i2 = 0;
        while (reading) {
            int nextIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 once the input has no more elements, ending the loop;
            // the loop accepts the two elements in either order.
            if (nextIndex != -1) {
                if (nextIndex == 0) {
                    i = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // Bit 1 marks tx_type as read and bit 2 marks tx_hash; if only tx_hash
                    // arrives, the mask is 2 and the int stays 0.
                    i2 |= 1;
                } else if (nextIndex != 1) {
                    throw new UnknownFieldException(nextIndex);
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments go as mask, string, int, not in element order.
        return new SentTransaction(i2, str, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SentTransaction sentTransaction = (SentTransaction) obj;
        encoder.getClass();
        sentTransaction.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, sentTransaction.txType);
        beginStructure.encodeStringElement(serialDescriptor, 1, sentTransaction.txHash);
        beginStructure.endStructure(serialDescriptor);
    }
}
