/*
 * Serializes a TimePeriod as a single primitive string under the descriptor name
 * "kotlinx.datetime.DateTimePeriod". Writing uses the period's toString, and reading passes the
 * decoded string to TimePeriodCompanion.parse. A round trip therefore works only for text that
 * parse accepts in the same form that toString produces.
 */
package unnamed;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DateTimePeriodSerializer implements KSerializer {
    public static final DateTimePeriodSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        DateTimePeriodSerializer dateTimePeriodSerializer = new DateTimePeriodSerializer();
        SerialDescriptor periodDescriptor = PeriodDescriptorHolder.descriptor;
        // The singleton and its descriptor are both fixed when the class loads, so every caller
        // shares one serializer and one descriptor.
        INSTANCE = dateTimePeriodSerializer;
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.DateTimePeriod", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor periodDescriptor = PeriodDescriptorHolder.descriptor;
        TimePeriodCompanion companion = TimePeriod.Companion;
        return TimePeriodCompanion.parse(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object dateTimePeriod) {
        TimePeriod period = (TimePeriod) dateTimePeriod;
        SerialDescriptor periodDescriptor = PeriodDescriptorHolder.descriptor;
        // The whole period is written as one string value, with no structure or separate fields.
        encoder.encodeString(period.toString());
    }
}
