/*
 * Converts BigInt values to and from their decimal string form for kotlinx.serialization, under a
 * primitive STRING descriptor named "BigInt". Serializing casts the value to BigInt and encodes
 * its toString; deserializing wraps a BigInteger parsed from the decoded string. Every use shares
 * the single static instance and descriptor.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.math.BigInteger;

public final class BigIntSerializer implements KSerializer {
    public static final BigIntSerializer INSTANCE = new BigIntSerializer();
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigInt", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Parses decimal text; anything else throws NumberFormatException.
        return new BigInt(new BigInteger(decoder.decodeString()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a BigInt throws ClassCastException here, before anything is encoded.
        BigInt bigInt = (BigInt) value;
        // toString must produce the decimal text that deserialize accepts.
        encoder.encodeString(bigInt.toString());
    }
}
