/*
 * Converts VerifiedPayment values to and from kotlinx.serialization structures through one shared
 * INSTANCE and a static descriptor naming provider (a string) and amount (a BigInteger handled by
 * AmountSerializer). deserialize reads elements in whatever order the decoder reports them,
 * records each in a bitmask and passes the mask and values to the VerifiedPayment constructor.
 * serialize writes both elements in index order with no skipping. The same AmountSerializer
 * appears in childSerializers, deserialize and serialize, so the amount format matches in both
 * directions.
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

import java.util.Objects;
import com.ionspin.kotlin.bignum.integer.BigInteger;

/**
 * Serializer for VerifiedPayment with two required elements: provider at index 0 and amount at
 * index 1.
 */
public final class VerifiedPaymentSerializer implements GeneratedSerializer {
    public static final VerifiedPaymentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VerifiedPaymentSerializer verifiedPaymentSerializer = new VerifiedPaymentSerializer();
        INSTANCE = verifiedPaymentSerializer;
        // The element count of 2 must equal the number of addElement calls; false on both marks
        // neither element as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.blockchain.model.ConfirmType.PerpetualDeposit.VerifiedPayment", verifiedPaymentSerializer, 2);
        generatedDescriptor.addElement("provider", false);
        generatedDescriptor.addElement("amount", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches the descriptor: StringSerializer for index 0, AmountSerializer for index
        // 1.
        return new KSerializer[]{StringSerializer.INSTANCE, AmountSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(getDescriptor());
        boolean reading = true;
        // If the input holds only provider, seen ends at 1 and amount is still null when passed to
        // the constructor.
        int seen = 0;
        String provider = null;
        BigInteger amount = null;
        while (reading) {
            // Reads indices until -1. Each element sets its bit in seen (provider 1, amount 2), so
            // both present gives 3.
            int index = composite.decodeElementIndex(getDescriptor());
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                provider = composite.decodeStringElement(getDescriptor(), 0);
                seen |= 1;
            } else if (index != 1) {
                // An index the descriptor does not have throws UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                // The cast relies on AmountSerializer producing a BigInteger; the current amount
                // is given as the previous value.
                amount = (BigInteger) composite.decodeSerializableElement(getDescriptor(), 1, AmountSerializer.INSTANCE, amount);
                seen |= 2;
            }
        }
        composite.endStructure(getDescriptor());
        // The constructor takes amount before provider, which is the reverse of the descriptor
        // order.
        return new VerifiedPayment(seen, amount, provider);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VerifiedPayment verifiedPayment = (VerifiedPayment) value;
        Objects.requireNonNull(encoder);
        // A null encoder or value throws NullPointerException here, before any structure is begun.
        Objects.requireNonNull(verifiedPayment);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Unlike optional elements, neither is guarded by shouldEncodeElementDefault, so both are
        // always written.
        composite.encodeStringElement(serialDescriptor, 0, verifiedPayment.provider);
        composite.encodeSerializableElement(serialDescriptor, 1, AmountSerializer.INSTANCE, verifiedPayment.amount);
        composite.endStructure(serialDescriptor);
    }
}
