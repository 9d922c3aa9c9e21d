/*
 * kotlinx.serialization serializer for a MoonPay transaction response with one element, data,
 * handled by the MoonPay transaction details serializer. A single instance and its descriptor are
 * built once at class load; deserialize reads elements until the decoder reports the end, and
 * serialize writes data.
 */
package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MoonPayTransactionResponseSerializer implements GeneratedSerializer {
    public static final MoonPayTransactionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MoonPayTransactionResponseSerializer moonPayTransactionResponseSerializer = new MoonPayTransactionResponseSerializer();
        INSTANCE = moonPayTransactionResponseSerializer;
        // Descriptor for the response's serial name, declaring one element.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.peldevex.deposit.multicoin.moonpay.api.MoonPayTransactionResponse", moonPayTransactionResponseSerializer, 1);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    public MoonPayTransactionResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MoonPayTransactionDetailsSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder4) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder4.beginStructure(serialDescriptor);
        Object obj = null;
        // Bit mask of elements read: bit 0 is set once data is decoded, and the mask is passed to
        // the response constructor; e.g. input without data gives 0.
        int i = 0;
        boolean z = true;
        while (z) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, so the loop ends when the decoder has no more
            // elements.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                // The earlier value is passed as previousValue, which matters if data appears more
                // than once.
                obj = composite.decodeSerializableElement(serialDescriptor, 0, MoonPayTransactionDetailsSerializer.instance, obj);
                i = 1;
            } else {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new MoonPayTransactionResponse(i, (MoonPayTransactionDetails) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        MoonPayTransactionResponse value = (MoonPayTransactionResponse) obj;
        // getClass calls are null checks; a null encoder or value throws before anything is
        // written.
        encoder2.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder2.beginStructure(serialDescriptor);
        // data is written unconditionally, with no check for a default value.
        composite.encodeSerializableElement(serialDescriptor, 0, MoonPayTransactionDetailsSerializer.instance, value.data);
        composite.endStructure(serialDescriptor);
    }
}
