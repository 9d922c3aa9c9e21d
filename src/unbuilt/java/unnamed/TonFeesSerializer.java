/*
 * Converts a record of four fee amounts to and from any kotlinx.serialization format, with
 * elements in_fwd_fee, storage_fee, gas_fee and fwd_fee at indices 0 to 3, each read and written
 * as a BigInteger through AmountSerializer. The static block builds one shared descriptor that
 * deserialize, serialize and getDescriptor all use, so element order there defines the indices in
 * both methods. deserialize collects the fees in whatever order the decoder yields them, records
 * each in a bit mask and passes the mask to the constructor. serialize writes all four in index
 * order.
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
import com.ionspin.kotlin.bignum.integer.BigInteger;

/**
 * Serializer for four fee amounts, all required and always written.
 */
public final class TonFeesSerializer implements GeneratedSerializer {
    public static final TonFeesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TonFeesSerializer tonFeesSerializer = new TonFeesSerializer();
        INSTANCE = tonFeesSerializer;
        // The element count of 4 must match the addElement calls, and the names given here are the
        // keys used in the encoded form.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.TonFees", tonFeesSerializer, 4);
        // false marks each element as required, so input must contain it.
        serialDescriptorImpl.addElement("in_fwd_fee", false);
        serialDescriptorImpl.addElement("storage_fee", false);
        serialDescriptorImpl.addElement("gas_fee", false);
        serialDescriptorImpl.addElement("fwd_fee", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        AmountSerializer amountSerializer = AmountSerializer.INSTANCE;
        // One entry per element in descriptor order, and the same amount serializer serves all
        // four.
        return new KSerializer[]{amountSerializer, amountSerializer, amountSerializer, amountSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bits 0 to 3 record which of the four fees were read, in descriptor order. The
        // constructor checks this mask for missing fields.
        int mask = 0;
        BigInteger inFwdFee = null;
        BigInteger storageFee = null;
        BigInteger gasFee = null;
        BigInteger fwdFee = null;
        while (reading) {
            // Elements may arrive in any order, and a fee never seen leaves its variable null and
            // its mask bit clear.
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 means no more elements are left in the input.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed back in, so a repeated index replaces the earlier
                // read.
                inFwdFee = (BigInteger) composite.decodeSerializableElement(serialDescriptor, 0, AmountSerializer.INSTANCE, inFwdFee);
                mask |= 1;
            } else if (index == 1) {
                storageFee = (BigInteger) composite.decodeSerializableElement(serialDescriptor, 1, AmountSerializer.INSTANCE, storageFee);
                mask |= 2;
            } else if (index == 2) {
                gasFee = (BigInteger) composite.decodeSerializableElement(serialDescriptor, 2, AmountSerializer.INSTANCE, gasFee);
                mask |= 4;
            } else if (index == 3) {
                fwdFee = (BigInteger) composite.decodeSerializableElement(serialDescriptor, 3, AmountSerializer.INSTANCE, fwdFee);
                mask |= 8;
            } else {
                // An index above 3 fails the whole read instead of being ignored.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input with only gas_fee and fwd_fee gives mask 4 | 8 = 12, with bits 0 and 1
        // clear for the two missing fees.
        return new TonFees(mask, inFwdFee, storageFee, gasFee, fwdFee);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TonFees tonFees = (TonFees) value;
        // These getClass calls throw NullPointerException at once if the encoder or value is null.
        encoder.getClass();
        tonFees.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        AmountSerializer amountSerializer = AmountSerializer.INSTANCE;
        // All four fees are written every time, in index order, with no null check.
        composite.encodeSerializableElement(serialDescriptor, 0, amountSerializer, tonFees.inFwdFee);
        composite.encodeSerializableElement(serialDescriptor, 1, amountSerializer, tonFees.storageFee);
        composite.encodeSerializableElement(serialDescriptor, 2, amountSerializer, tonFees.gasFee);
        composite.encodeSerializableElement(serialDescriptor, 3, amountSerializer, tonFees.fwdFee);
        // Closes the structure opened above once all four elements have been written.
        composite.endStructure(serialDescriptor);
    }
}
