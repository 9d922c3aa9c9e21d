package unnamed;

import java.util.Objects;

/**
 * Serializer for PriceFormat. type is required, while precision and minMove are optional and may
 * be null.
 */
public final class PriceFormatSerializer implements zk7 {
    public static final PriceFormatSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        PriceFormatSerializer priceFormatSerializer = new PriceFormatSerializer();
        INSTANCE = priceFormatSerializer;
        zqf generatedDescriptor = new zqf("com.peldevex.chart.options.PriceFormat", priceFormatSerializer, 3);
        generatedDescriptor.k("type", false);
        generatedDescriptor.k("precision", true);
        generatedDescriptor.k("minMove", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public lb9[] childSerializers() {
        return new lb9[]{ejj.a, oco.h(bp8.a), oco.h(dk5.a)};
    }

    @Override
    public Object deserialize(iw4 decoder) {
        gr3 composite = decoder.c(getDescriptor());
        boolean reading = true;
        int seen = 0;
        String type = null;
        Integer precision = null;
        Double minMove = null;
        while (reading) {
            // Each element sets its bit in seen: type 1, precision 2, minMove 4. A payload with
            // only type and minMove gives seen = 5.
            int index = composite.j(getDescriptor());
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // An index outside 0 to 2 is reported and decoding returns null.
                        SerializationErrors.unknownIndex(index);
                        return null;
                    }
                    minMove = (Double) composite.w(getDescriptor(), 2, dk5.a, minMove);
                    seen |= 4;
                } else {
                    precision = (Integer) composite.w(getDescriptor(), 1, bp8.a, precision);
                    seen |= 2;
                }
            } else {
                type = composite.n(getDescriptor(), 0);
                seen |= 1;
            }
        }
        composite.b(getDescriptor());
        // Optional elements missing from input leave their bits clear, so PriceFormat can tell
        // absent from decoded.
        return new PriceFormat(seen, type, precision, minMove);
    }

    @Override
    public lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ry5 encoder, Object value) {
        PriceFormat priceFormat = (PriceFormat) value;
        Objects.requireNonNull(encoder);
        Objects.requireNonNull(priceFormat);
        lbi serialDescriptor = descriptor;
        ir3 composite = encoder.c(serialDescriptor);
        String type = priceFormat.type;
        Double minMove = priceFormat.minMove;
        Integer precision = priceFormat.precision;
        // type is always written, regardless of defaults.
        composite.w(serialDescriptor, 0, type);
        // Optional elements are written only when non-null or when defaults must be encoded.
        if (composite.f(serialDescriptor) || precision != null) {
            composite.z(serialDescriptor, 1, bp8.a, precision);
        }
        if (composite.f(serialDescriptor) || minMove != null) {
            composite.z(serialDescriptor, 2, dk5.a, minMove);
        }
        composite.b(serialDescriptor);
    }
}
