/*
 * Converts Tron unfrozen-v2 account entries between a serialized form and UnFrozenV2 objects
 * through kotlinx.serialization. A static three-element descriptor fixes the index of each field,
 * and childSerializers gives the serializer for each index in the same order. deserialize reads
 * elements in whatever order the decoder reports them, records each one seen as a mask bit and
 * hands mask and values to UnFrozenV2, while serialize writes them back in index order.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class TronUnFrozenV2Serializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block so it is already set when the descriptor is
     * built with it as its serializer.
     */
    public static final TronUnFrozenV2Serializer INSTANCE = new TronUnFrozenV2Serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must equal the number of addElement calls, and their order sets the indices
        // 0 to 2 used in deserialize and serialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronAccount.UnFrozenV2", INSTANCE, 3);
        // unfreeze_amount and type are flagged required; unfreeze_expire_time is optional.
        generated.addElement("unfreeze_amount", false);
        generated.addElement("unfreeze_expire_time", true);
        generated.addElement("type", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions match descriptor indices: amount through AmountSerializer as a
        // BigInteger, expire time as a long, type as a nullable string.
        return new KSerializer[]{AmountSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Mask bits: 1 amount, 2 expire time, 4 type. The mask goes to UnFrozenV2 with the values.
        int mask = 0;
        boolean running = true;
        // Stays null, with mask bit 1 clear, if unfreeze_amount never appears in the input.
        BigInteger amount = null;
        String type = null;
        // Stays 0 when unfreeze_expire_time is absent from the input.
        long expireTime = 0;
        while (running) {
            // Index -1 ends the loop; an index above 2 reports an unknown field and returns null.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            type = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, type);
                            mask |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        expireTime = composite.decodeLongElement(desc, 1);
                        mask |= 2;
                    }
                } else {
                    // The previous value is passed in so a repeated element can be merged by the
                    // decoder.
                    amount = (BigInteger) composite.decodeSerializableElement(desc, 0, AmountSerializer.INSTANCE, amount);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        composite.endStructure(desc);
        // For input holding only unfreeze_amount and type, mask is 1|4 = 5 and expireTime is 0.
        return new UnFrozenV2(mask, amount, expireTime, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnFrozenV2 value = (UnFrozenV2) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Amount and type are always written, type even when null.
        composite.encodeSerializableElement(desc, 0, AmountSerializer.INSTANCE, value.unFreezeAmount);
        long expireTime = value.expireTime;
        // An expire time of 0 is omitted unless the encoder asks for defaults, so 0 and absent
        // decode alike.
        if (composite.shouldEncodeElementDefault(desc, 1) || expireTime != 0) {
            composite.encodeLongElement(desc, 1, expireTime);
        }
        // A null type is written as an explicit null rather than skipped.
        composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.type);
        composite.endStructure(desc);
    }
}
