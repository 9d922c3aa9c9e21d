package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.math.BigDecimal;

/**
 * Encodes BigDecimal as a string, so no precision is lost to a binary floating-point number.
 */
public final class BigDecimalSerializer implements KSerializer {
    public static final BigDecimalSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    private BigDecimalSerializer() {
    }

    public final Object deserialize(Decoder decoder) {
        // Throws NumberFormatException for text that is not a decimal number.
        return new BigDecimal(decoder.decodeString());
    }

    static {
        SerialDescriptor desc = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.math.BigDecimal", PrimitiveKind.STRING.INSTANCE);
        descriptor = desc;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        BigDecimal obj = (BigDecimal) value;
        encoder.getClass();
        obj.getClass();

        // toPlainString avoids exponent form: 1E+3 is written as "1000".
        String str = obj.toPlainString();
        str.getClass();
        encoder.encodeString(str);
    }

    static {
        BigDecimalSerializer ser = new BigDecimalSerializer();
        INSTANCE = ser;
    }
}
