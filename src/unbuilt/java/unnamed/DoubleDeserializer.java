/*
 * Deserializes double values through the inherited _parseDouble. e serves the primitive double
 * with 0.0 as its empty value, and i serves the boxed Double with null.
 */
package unnamed;

public final class DoubleDeserializer extends ffc {
    public static final DoubleDeserializer e;
    public static final DoubleDeserializer i;

    static {
        Double zero = 0.0;
        e = new DoubleDeserializer(double.class, zero);
        i = new DoubleDeserializer(Double.class, null);
    }

    public DoubleDeserializer(Class valueClass, Object emptyValue) {
        super(valueClass, emptyValue);
    }

    @Override
    public final Object deserialize(b29 parser, yb5 context) {
        return this._parseDouble(parser, context);
    }

    @Override
    public final Object deserializeWithType(b29 parser, yb5 context, xgl typeDeserializer) {
        // Type information is ignored, so typed and untyped reads parse the same way.
        return this._parseDouble(parser, context);
    }
}
