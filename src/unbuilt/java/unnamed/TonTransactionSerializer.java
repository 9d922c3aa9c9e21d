/*
 * kotlinx.serialization serializer for TonTransaction with five required elements at fixed indices
 * 0 to 4. The descriptor is built once in the static block. childSerializers, deserialize and
 * serialize must all use that same index order. deserialize reads elements in whatever order the
 * decoder gives them and records each one as a bit in mask. It then passes mask and the values to
 * the TonTransaction constructor. serialize always writes all five elements in index order.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class TonTransactionSerializer implements GeneratedSerializer {
    public static final TonTransactionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TonTransactionSerializer instance = new TonTransactionSerializer();
        INSTANCE = instance;
        // The serial name and the element names are what appear in encoded data. The count of 5
        // must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.TonTransaction", instance, 5);
        // A false second argument marks the element as not optional, so each one is required.
        builder.addElement("utime", false);
        builder.addElement("transaction_id", false);
        builder.addElement("fee", false);
        builder.addElement("out_msgs", false);
        builder.addElement("in_msg", false);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array positions must match the descriptor indices. Element 3's serializer comes from
        // TonTransaction's lazy array rather than a singleton.
        return new KSerializer[]{LongSerializer.INSTANCE, TonTransactionIdSerializer.INSTANCE, AmountSerializer.INSTANCE, (KSerializer)TonTransaction.serializers[3].getValue(), TonInMsgSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = TonTransactionSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Index 3 of this array is the only entry used, for the out_msgs element.
        Lazy[] serializers = TonTransaction.serializers;
        long utime = 0L;
        PairingDescriptor inMsg = null;
        TransactionId transactionId = null;
        BigInteger fee = null;
        List outMsgs = null;
        boolean running = true;
        // Bits 1, 2, 4, 8 and 16 stand for elements 0 to 4. All five read gives 31; only utime and
        // fee gives 1 | 4 = 5.
        int mask = 0;
        while(running) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
                // -1 is the decoder's signal that no elements are left, which ends the loop.
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    utime = composite.decodeLongElement(desc, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // The value decoded so far is passed as the previous value, so an element that
                    // appears twice is decoded with the earlier result available.
                    transactionId = (TransactionId)composite.decodeSerializableElement(desc, 1, TonTransactionIdSerializer.INSTANCE, transactionId);
                    mask |= 2;
                    break;
                }
                case 2: {
                    fee = (BigInteger)composite.decodeSerializableElement(desc, 2, AmountSerializer.INSTANCE, fee);
                    mask |= 4;
                    break;
                }
                case 3: {
                    outMsgs = (List)composite.decodeSerializableElement(desc, 3, (DeserializationStrategy)serializers[3].getValue(), outMsgs);
                    mask |= 8;
                    break;
                }
                case 4: {
                    inMsg = (PairingDescriptor)composite.decodeSerializableElement(desc, 4, TonInMsgSerializer.INSTANCE, inMsg);
                    mask |= 16;
                    break;
                }
                // An index the descriptor does not have throws UnknownFieldException.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(desc);
        // Elements that were never read keep 0L or null here, and their bits stay clear in mask.
        return new TonTransaction(mask, utime, transactionId, fee, outMsgs, inMsg);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return TonTransactionSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a TonTransaction throws ClassCastException before any output is
        // started.
        TonTransaction transaction = (TonTransaction)value;
        SerialDescriptor desc = TonTransactionSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = TonTransaction.serializers;
        // Every element is written on each call, in the same index order the descriptor declares.
        composite.encodeLongElement(desc, 0, transaction.utime);
        composite.encodeSerializableElement(desc, 1, TonTransactionIdSerializer.INSTANCE, transaction.transactionId);
        composite.encodeSerializableElement(desc, 2, AmountSerializer.INSTANCE, transaction.fee);
        composite.encodeSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), transaction.outMsgs);
        composite.encodeSerializableElement(desc, 4, TonInMsgSerializer.INSTANCE, transaction.inMsg);
        composite.endStructure(desc);
    }
}
