/*
 * Converts TonTransactionResponse objects to and from any kotlinx.serialization format through one
 * shared descriptor. serialize opens a structure, writes hash and closes it. deserialize loops
 * over element indices until the decoder signals the end, then hands a presence mask and the last
 * hash read to the TonTransactionResponse constructor. Any index other than 0 aborts with
 * UnknownFieldException.
 */
package unnamed;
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

/**
 * Serializer for TonTransactionResponse with one required element, hash, at index 0.
 */
public final class TonTransactionResponseSerializer implements GeneratedSerializer {

    /**
     * The static block below passes this instance to the descriptor, so this field must come
     * first; static initializers run in textual order.
     */
    public static final TonTransactionResponseSerializer INSTANCE = new TonTransactionResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.TonTransactionResponse", INSTANCE, 1);
        // false marks hash as not optional.
        serialDescriptor.addElement("hash", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches element indices: index 0 is the String hash.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Stays null if the input has no hash element, and seen then stays 0.
        String hash = null;
        int index;
        // Bit mask of the elements that were present.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The descriptor drives the decoder, so the element indices match the ones it
            // declares.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                hash = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // A repeated hash overwrites the earlier value, and seen is assigned rather than
                // OR-ed because bit 0 is the only bit.
                seen = 1;
            }
        }

        // Reached only after DECODE_DONE; an UnknownFieldException thrown in the loop skips
        // endStructure.
        compositeDecoder.endStructure(serialDescriptor);
        // For input holding only hash "abc", the loop reads index 0 once and then -1, so this
        // passes seen 1 and "abc".
        return new TonTransactionResponse(seen, hash);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException when value is not a TonTransactionResponse.
        TonTransactionResponse response = (TonTransactionResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Always writes hash at index 0, matching the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, response.hash);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
