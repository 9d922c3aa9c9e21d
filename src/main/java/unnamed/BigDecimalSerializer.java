/*
 * Converts BigDecimal values to and from one string element, described as a primitive STRING kind
 * named "java.math.BigDecimal".
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.math.BigDecimal;

public final class BigDecimalSerializer implements KSerializer {
    public static final BigDecimalSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    private BigDecimalSerializer() {
    }

    /**
     * Accepts any text the BigDecimal string constructor parses, including exponent forms such as
     * "1E+3"; malformed text throws NumberFormatException.
     */
    public final Object deserialize(Decoder decoder) {
        return new BigDecimal(decoder.decodeString());
    }

    static {
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.STRING.INSTANCE);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        BigDecimal decimal = (BigDecimal) value;
        encoder.getClass();
        decimal.getClass();

        // toPlainString never uses exponent notation and keeps the scale, so 1E+3 is written
        // "1000" and reads back with scale 0, while 1.50 stays "1.50".
        String plainString = decimal.toPlainString();
        plainString.getClass();
        encoder.encodeString(plainString);
    }

    static {
        INSTANCE = new BigDecimalSerializer();
    }
}
