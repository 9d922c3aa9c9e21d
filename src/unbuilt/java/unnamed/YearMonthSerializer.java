/*
 * Serializes w3n values as strings under the descriptor name kotlinx.datetime.YearMonth. Writing
 * uses the value's toString. Reading decodes a string and compares the format from d4n.b against
 * the default. On a match it passes the text through i1p.g and parses it with YearMonth.parse;
 * otherwise the format's c method does the parsing.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.time.YearMonth;
import java.time.format.DateTimeParseException;

public final class YearMonthSerializer implements KSerializer {
    public static final YearMonthSerializer INSTANCE = new YearMonthSerializer();
    /**
     * A primitive STRING descriptor, so formats see a plain string rather than a structure.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.YearMonth", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        v3n companion = w3n.Companion;
        String text = decoder.decodeString();
        q6k parser = d4n.b;
        n4 format = (n4) parser.getValue();
        companion.getClass();
        text.getClass();
        format.getClass();
        // The default format is parsed through java.time directly.
        if (format == ((n4) parser.getValue())) {
            try {
                String string = text.toString();
                string.getClass();
                return new w3n(YearMonth.parse(i1p.g(3, string)));
            } catch (DateTimeParseException e) {
                throw new iu4(e);
            }
        }
        return (w3n) format.c(text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        w3n yearMonth = (w3n) obj;
        encoder.getClass();
        yearMonth.getClass();
        encoder.encodeString(yearMonth.toString());
    }
}
