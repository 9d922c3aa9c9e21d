/*
 * Converts PriceFormat values to and from kotlinx.serialization structures through one shared
 * INSTANCE, whose static descriptor holds type, precision and minMove at indices 0, 1 and 2.
 * deserialize loops over the element indices the decoder reports, fills a local for each and
 * records it in a bitmask, then passes the mask and values to the PriceFormat constructor.
 * serialize writes type every time and each nullable optional element only when needed.
 * childSerializers, the descriptor and both loops must keep the same index order.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Objects;

/**
 * Serializer for PriceFormat. type is required, while precision and minMove are optional and may
 * be null.
 */
public final class PriceFormatSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, because the descriptor is built with this
     * instance as its serializer.
     */
    public static final PriceFormatSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PriceFormatSerializer priceFormatSerializer = new PriceFormatSerializer();
        INSTANCE = priceFormatSerializer;
        // The count of 3 must match the three addElement calls that follow; the boolean in each
        // call marks the element optional, so only type is required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.chart.options.PriceFormat", priceFormatSerializer, 3);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("precision", true);
        generatedDescriptor.addElement("minMove", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries follow descriptor index order, and getNullable wraps the Int and Double
        // serializers so a null precision or minMove can be written and read back.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(getDescriptor());
        boolean reading = true;
        // Starts at 0 so a payload with no elements yields seen = 0 and null for all three values.
        int seen = 0;
        String type = null;
        Integer precision = null;
        Double minMove = null;
        while (reading) {
            // Each element sets its bit in seen: type 1, precision 2, minMove 4. A payload with
            // only type and minMove gives seen = 5.
            int index = composite.decodeElementIndex(getDescriptor());
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // An index the descriptor does not have throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // The current local is passed as the previous value; if index 2 arrives twice,
                    // the later read replaces the earlier one and bit 4 is simply set again.
                    minMove = (Double) composite.decodeNullableSerializableElement(getDescriptor(), 2, DoubleSerializer.INSTANCE, minMove);
                    seen |= 4;
                } else {
                    precision = (Integer) composite.decodeNullableSerializableElement(getDescriptor(), 1, IntSerializer.INSTANCE, precision);
                    seen |= 2;
                }
            } else {
                // Read with decodeStringElement rather than a nullable serializer, since type is a
                // plain non-null String.
                type = composite.decodeStringElement(getDescriptor(), 0);
                seen |= 1;
            }
        }
        // Must run after the loop ends at -1 and before the object is built, closing the structure
        // opened at the start.
        composite.endStructure(getDescriptor());
        // Optional elements missing from input leave their bits clear, so PriceFormat can tell
        // absent from decoded.
        return new PriceFormat(seen, type, precision, minMove);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PriceFormat priceFormat = (PriceFormat) value;
        Objects.requireNonNull(encoder);
        Objects.requireNonNull(priceFormat);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String type = priceFormat.type;
        Double minMove = priceFormat.minMove;
        Integer precision = priceFormat.precision;
        // type is always written, regardless of defaults.
        composite.encodeStringElement(serialDescriptor, 0, type);
        // Optional elements are written only when non-null or when defaults must be encoded.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || precision != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, precision);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || minMove != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, minMove);
        }
        composite.endStructure(serialDescriptor);
    }
}
