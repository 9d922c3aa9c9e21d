/*
 * Converts java.math.BigInteger values to and from their decimal string form for
 * kotlinx.serialization. A single shared instance and a primitive STRING descriptor named
 * "BigInteger" are exposed as static fields, so any format stores the number as a plain string.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.math.BigInteger;

public final class BigIntegerSerializer implements KSerializer {
    public static final BigIntegerSerializer INSTANCE = new BigIntegerSerializer();
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigInteger", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The string is parsed in radix 10, and text that is not a valid integer makes the
        // BigInteger constructor throw NumberFormatException.
        return new BigInteger(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BigInteger bigInteger = (BigInteger) value;
        encoder.encodeString(bigInteger.toString());
    }
}
