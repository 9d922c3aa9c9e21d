/*
 * kotlinx.serialization serializer for WithdrawQuoteInput with three required elements: asset_id
 * and amount as strings, and account_index as a long. serialize writes them in descriptor order.
 * deserialize reads them in whatever order the decoder reports, records each one seen in a bit
 * mask, and passes the mask with the values to the WithdrawQuoteInput constructor.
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

public final class WithdrawQuoteInputSerializer implements GeneratedSerializer {
    public static final WithdrawQuoteInputSerializer INSTANCE = new WithdrawQuoteInputSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices 0 to 2 used in both directions, and
        // false marks each element as not optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.WithdrawQuoteInput", INSTANCE, 3);
        builder.addElement("asset_id", false);
        builder.addElement("amount", false);
        builder.addElement("account_index", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializer positions must match the descriptor's element indices.
        KSerializer[] serializerArr = new KSerializer[3];
        serializerArr[0] = StringSerializer.INSTANCE;
        serializerArr[1] = StringSerializer.INSTANCE;
        serializerArr[2] = LongSerializer.INSTANCE;
        return serializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        WithdrawQuoteInput value = (WithdrawQuoteInput) o;
        SerialDescriptor descriptor2 = descriptor;
        // Each element is written with its descriptor index, and endStructure closes the structure
        // that beginStructure opened.
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeStringElement(descriptor2, 0, value.assetId);
        output.encodeStringElement(descriptor2, 1, value.amount);
        output.encodeLongElement(descriptor2, 2, value.accountIndex);
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder = input.beginStructure(descriptor2);
        // The loop runs until decodeElementIndex reports the end of the structure.
        boolean done = true;
        // Bit 1 marks asset_id, 2 marks amount and 4 marks account_index, so input with only
        // asset_id and account_index gives mask 5.
        int mask = 0;
        String assetId = null;
        String amount = null;
        // These defaults stay until an element is read, and only the mask tells which elements
        // were present.
        long accountIndex = 0;
        while (done) {
            int index = decoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    done = false;
                    break;
                case 0:
                    assetId = decoder.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    amount = decoder.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    accountIndex = decoder.decodeLongElement(descriptor2, 2);
                    mask |= 4;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Finishes the structure only after every element has been consumed.
        decoder.endStructure(descriptor2);
        // The constructor gets the mask first and the account index before the two strings, so a
        // missing element arrives as null or 0 with its mask bit clear.
        return new WithdrawQuoteInput(mask, accountIndex, assetId, amount);
    }
}
