/*
 * Serializes BigDecimal values as strings through kotlinx.serialization, using one shared instance
 * and a primitive string descriptor built at class load.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.math.BigDecimal;

public final class BigDecimalSerializer2 implements KSerializer {
    public static final BigDecimalSerializer2 INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        BigDecimalSerializer2 instance = new BigDecimalSerializer2();
        INSTANCE = instance;
        // Descriptor of string kind, so formats see the number as text and no precision is lost to
        // floating point.
        SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal",
                PrimitiveKind.STRING.INSTANCE);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Malformed or empty text makes the BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BigDecimal bigDecimal = (BigDecimal) value;
        // These getClass calls throw NullPointerException at once if the encoder or the value is
        // null.
        encoder.getClass();
        bigDecimal.getClass();
        // Plain form avoids exponent notation, so 1E+3 is written as 1000.
        String plain = bigDecimal.toPlainString();
        plain.getClass();
        encoder.encodeString(plain);
    }
}
