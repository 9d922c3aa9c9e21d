/*
 * kotlinx.serialization serializer for a frozen balance record with two fields: frozen_balance,
 * handled by AmountSerializer, and a long expire_time. One shared INSTANCE owns a descriptor built
 * at class load. serialize and deserialize address its elements by index, and childSerializers
 * lists the element serializers in the same index order.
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
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class TronAccountFrozenSerializer implements GeneratedSerializer {
    public static final TronAccountFrozenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        TronAccountFrozenSerializer tronAccountFrozenSerializer = new TronAccountFrozenSerializer();
        INSTANCE = tronAccountFrozenSerializer;
        final String str = "com.peldevex.chainkit.chain.tron.data.TronAccount.Frozen";
        final int i = 2;
        // The last argument is the element count and must equal the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor(str, tronAccountFrozenSerializer, i);
        // The boolean is the optional flag: frozen_balance is required, while expire_time may be
        // absent from the input.
        serialDescriptorImpl.addElement("frozen_balance", false);
        serialDescriptorImpl.addElement("expire_time", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{AmountSerializer.INSTANCE, longSerializer};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        BigInteger frozen = null;
        int mask = 0;
        long expireTime = 0L;
        int running = 1;
        while (running != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, returned when no elements remain.
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // The value read so far is passed as the previous value, so a repeated element
                // goes through the serializer with it.
                frozen = (BigInteger) input.decodeSerializableElement(serialDescriptor, 0, AmountSerializer.INSTANCE, frozen);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index beyond the two declared elements is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
                expireTime = input.decodeLongElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        // The mask records which fields were read: bit 1 for frozen_balance and bit 2 for
        // expire_time. For example, input with only frozen_balance gives mask 1 and expireTime 0.
        return new FrozenBalance(mask, expireTime, frozen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final FrozenBalance frozenBalance = (FrozenBalance) obj;

        final SerialDescriptor serialDescriptor = descriptor;
        final CompositeEncoder outputComposite = encoder.beginStructure(serialDescriptor);
        final AmountSerializer serializer = AmountSerializer.INSTANCE;

        BigInteger balance = frozenBalance.frozenBalance;
        long expireTime = frozenBalance.expireTime;

        // The balance is written unconditionally.
        outputComposite.encodeSerializableElement(serialDescriptor, 0, serializer, balance);
        // The expire time is only written when it differs from its default
        if (outputComposite.shouldEncodeElementDefault(serialDescriptor, 1) || expireTime != 0) {
            outputComposite.encodeLongElement(serialDescriptor, 1, expireTime);
        }
        outputComposite.endStructure(serialDescriptor);
    }
}
