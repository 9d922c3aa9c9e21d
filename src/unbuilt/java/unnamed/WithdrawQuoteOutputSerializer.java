/*
 * kotlinx.serialization serializer for QuoteOutput with four required string fields named
 * asset_id, amount, min_amount and address. The static descriptor lists them in index order, and
 * childSerializers supplies four string serializers in that same order. deserialize and serialize
 * both rely on those indices. deserialize records which fields arrived in a bit set and passes it
 * to QuoteOutput along with the values.
 */
package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class WithdrawQuoteOutputSerializer implements GeneratedSerializer {
    public static final WithdrawQuoteOutputSerializer INSTANCE = new WithdrawQuoteOutputSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Four declared elements; the false flags mark none of them as optional.
        GeneratedStructDescriptor serialDescriptor = new GeneratedStructDescriptor("io.perpsapi.models.WithdrawQuoteOutput", INSTANCE, 4);
        serialDescriptor.addElement("asset_id", false);
        serialDescriptor.addElement("amount", false);
        serialDescriptor.addElement("min_amount", false);
        serialDescriptor.addElement("address", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions must match the descriptor indices 0 to 3.
        KSerializer[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor thisDesc = WithdrawQuoteOutputSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(thisDesc);
        boolean reading = true;
        // Bit i is set when element i is read: asset_id 1, amount 2, min_amount 4, address 8. E.g.
        // only asset_id and address give 9, and missing fields stay null here.
        int bits = 0;
        String assetId = null;
        String amount = null;
        String minAmount = null;
        String address = null;
        // Elements may arrive in any order; a repeated index overwrites the earlier value and
        // leaves its bit set.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(thisDesc);
            switch (index) {
                // -1 is the decoder's end-of-structure signal.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    assetId = compositeDecoder.decodeStringElement(thisDesc, 0);
                    bits |= 1;
                    break;
                }
                case 1: {
                    amount = compositeDecoder.decodeStringElement(thisDesc, 1);
                    bits |= 2;
                    break;
                }
                case 2: {
                    minAmount = compositeDecoder.decodeStringElement(thisDesc, 2);
                    bits |= 4;
                    break;
                }
                case 3: {
                    address = compositeDecoder.decodeStringElement(thisDesc, 3);
                    bits |= 8;
                    break;
                }
                default: {
                    // Any index outside 0 to 3 aborts decoding, and endStructure is then never
                    // reached.
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(thisDesc);
        return new QuoteOutput(
                bits,
                assetId,
                amount,
                minAmount,
                address
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        QuoteOutput value = (QuoteOutput) o;
        SerialDescriptor thisDesc = WithdrawQuoteOutputSerializer.descriptor;
        CompositeEncoder elemOutput = encoder.beginStructure(thisDesc);
        // All four strings are always written in descriptor order, whatever their values.
        elemOutput.encodeStringElement(thisDesc, 0, value.assetId);
        elemOutput.encodeStringElement(thisDesc, 1, value.amount);
        elemOutput.encodeStringElement(thisDesc, 2, value.minAmount);
        elemOutput.encodeStringElement(thisDesc, 3, value.address);
        elemOutput.endStructure(thisDesc);
    }
}
