/*
 * Serializer for TonTransactionId, which has one required string element, hash. serialize always
 * writes that element at index 0. deserialize reads elements until the decoder reports the end,
 * then passes a bitmask of the fields it saw, together with the hash, to the TonTransactionId
 * constructor.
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

public final class TonTransactionIdSerializer
        implements GeneratedSerializer {
    /**
     * Declared before the static block so that INSTANCE is already set when the block passes it to
     * the descriptor; static initializers run in textual order.
     */
    public static final TonTransactionIdSerializer INSTANCE = new TonTransactionIdSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.TonTransactionId", INSTANCE, 1);
        // false marks hash as a required element, not an optional one.
        serialDescriptorImpl.addElement("hash", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order: the string serializer for hash.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean hasMore = true;
        int seenFields = 0;
        String hash = null;
        while (hasMore) {
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's end-of-structure signal.
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    hasMore = false;
                    break;
                }
                case 0: {
                    hash = compositeDecoder.decodeStringElement(desc, 0);
                    // Bit 0 records that hash was read. Input with hash gives 1; input without it
                    // gives 0 and a null hash.
                    seenFields |= 1;
                    break;
                }
                default: {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened by beginStructure. It is reached only when the loop ends
        // without throwing.
        compositeDecoder.endStructure(desc);
        return new TonTransactionId(seenFields, hash);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TonTransactionId transactionId = (TonTransactionId) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        elementEncoder.encodeStringElement(serialDescriptor, 0, transactionId.hash);
        elementEncoder.endStructure(serialDescriptor);
    }
}
