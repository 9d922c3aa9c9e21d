/*
 * Converts BigDecimal values to and from one string for kotlinx.serialization: serialize writes
 * asString, and deserialize passes the decoded text to DecimalParser.parse.
 */
package unnamed;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

/**
 * Carries a Decimal as text. Input to deserialize must be a string that DecimalParser accepts.
 */
public final class BigDecimalSerializer3 implements KSerializer {
    public static final BigDecimalSerializer3 INSTANCE = new BigDecimalSerializer3();
    /**
     * Because the kind is STRING, formats write the value as one string, not as a number or a
     * structure.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return DecimalParser.parse(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a BigDecimal makes this cast throw ClassCastException.
        BigDecimal bigDecimal = (BigDecimal) value;
        encoder.encodeString(bigDecimal.asString());
    }
}
