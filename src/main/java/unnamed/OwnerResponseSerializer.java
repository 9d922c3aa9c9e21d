/*
 * Serializes and deserializes a four-string record through kotlinx.serialization. A static block
 * builds the single shared instance and a descriptor listing four required string elements, and
 * both directions use that descriptor. deserialize takes elements in whatever order the decoder
 * reports them and records each one seen in a bitmask. It then passes the mask and the four values
 * to FourStrings. serialize always writes all four fields in descriptor order.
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

public final class OwnerResponseSerializer implements GeneratedSerializer {
    public static final OwnerResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        OwnerResponseSerializer serializer = new OwnerResponseSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor helper =
            new PluginGeneratedSerialDescriptor("com.peldevex.wallet.data.ledger.solana.SolanaTrustedNames.OwnerResponse", serializer, 4);
        // The false argument marks each element as not optional, so formats treat all four names
        // as required.
        helper.addElement("tokenAccount", false);
        helper.addElement("owner", false);
        helper.addElement("contract", false);
        helper.addElement("signedDescriptor", false);
        descriptor = helper;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        // Serializers are listed one per element in descriptor order, and every element is a
        // string.
        return new KSerializer[]{s, s, s, s};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // Bit i is set once element i has been decoded; for example, if only tokenAccount and
        // contract arrive, the mask ends as 1 | 4 = 5.
        int mask = 0;
        String tokenAccount = null, owner = null, contract = null, signedDescriptor = null;
        boolean active = true;
        while (active) {
            int idx = dec.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns when no elements
            // remain.
            if (idx == -1) {
                active = false;
                continue;
            }
            if (idx != 0) {
                if (idx != 1) {
                    if (idx != 2) {
                        if (idx == 3) {
                            signedDescriptor = dec.decodeStringElement(desc, 3);
                            mask |= 8;
                            continue;
                        }
                        // An index the descriptor does not have throws UnknownFieldException.
                        throw new UnknownFieldException(idx);
                    }
                    contract = dec.decodeStringElement(desc, 2);
                    mask |= 4;
                    continue;
                }
                owner = dec.decodeStringElement(desc, 1);
                mask |= 2;
                continue;
            }
            tokenAccount = dec.decodeStringElement(desc, 0);
            mask |= 1;
        }
        // endStructure must follow the loop so the decoder can close the structure it opened with
        // beginStructure.
        dec.endStructure(desc);
        // Elements that never arrived leave their variable null and their bit clear; a missing
        // owner, for instance, leaves bit 2 unset.
        return new FourStrings(mask, tokenAccount, owner, contract, signedDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FourStrings value = (FourStrings) obj;
        // The getClass calls act only as null checks and throw NullPointerException for a null
        // encoder or value.
        encoder.getClass();
        value.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // These indices must stay in step with the addElement order in the static block.
        enc.encodeStringElement(desc, 0, value.first);
        enc.encodeStringElement(desc, 1, value.second);
        enc.encodeStringElement(desc, 2, value.third);
        enc.encodeStringElement(desc, 3, value.fourth);
        enc.endStructure(desc);
    }
}
