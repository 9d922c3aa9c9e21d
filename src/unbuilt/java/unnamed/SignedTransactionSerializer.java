/*
 * Converts SignedTransaction to and from a structure with an int tx_type and a string tx_info. The
 * static block creates the one shared instance and a descriptor whose add order puts tx_type at
 * index 0 and tx_info at index 1. deserialize loops over the indices the decoder reports, fills
 * locals and a presence mask, and hands them to the SignedTransaction constructor. serialize
 * writes both fields directly with no default check.
 */
package unnamed;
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
import kotlinx.serialization.UnknownFieldException;

public final class SignedTransactionSerializer implements GeneratedSerializer {
    public static final SignedTransactionSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        SignedTransactionSerializer signedTransactionSerializer = new SignedTransactionSerializer();
        instance = signedTransactionSerializer;
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.SignedTransaction", signedTransactionSerializer, 2);
        // false makes both elements required. The mask passed to the constructor records which
        // ones arrived.
        serialDescriptorImpl.addElement("tx_type", false);
        serialDescriptorImpl.addElement("tx_info", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // These are the plain int and string serializers in index order, with no nullable wrapper,
        // matching the decode and encode calls below.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String str = null;
        int i = 0;
        // Mask: bit 0 tx_type, bit 1 tx_info. Both present gives 3.
        int i2 = 0;
        boolean z = true;
        while (z) {
            // The loop runs until -1 is returned, and any index other than 0 or 1 throws
            // UnknownFieldException.
            int j = composite.decodeElementIndex(serialDescriptor);
            if (j != -1) {
                if (j == 0) {
                    // i keeps 0 if tx_type never arrives.
                    i = composite.decodeIntElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (j == 1) {
                    // str stays null if tx_info never arrives, and in that case the constructor
                    // gets bit 1 clear in the mask.
                    str = composite.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                } else {
                    throw new UnknownFieldException(j);
                }
            } else {
                z = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor takes the mask, then txInfo, then txType, which is not the element
        // order.
        return new SignedTransaction(i2, str, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SignedTransaction signedTransaction = (SignedTransaction) obj;
        // getClass serves as a null check on the encoder and the value before the structure is
        // opened.
        encoder.getClass();
        signedTransaction.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, tx_type at index 0 and then tx_info at index 1.
        composite.encodeIntElement(serialDescriptor, 0, signedTransaction.txType);
        composite.encodeStringElement(serialDescriptor, 1, signedTransaction.txInfo);
        composite.endStructure(serialDescriptor);
    }
}
