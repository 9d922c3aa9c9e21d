package unnamed;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.math.BigInteger;

public final class BigIntSerializer implements KSerializer {
    public static final BigIntSerializer INSTANCE = new BigIntSerializer();
    public static final m0g DESCRIPTOR = b2o.a("BigInt", f0g.m);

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
        BigInt bigInt = (BigInt) value;
        // toString must produce the decimal text that deserialize accepts.
        encoder.encodeString(bigInt.toString());
    }
}
