/*
 * Deserializes floats through the inherited _parseFloat, in two shared variants: one for primitive
 * float with 0.0f as its extra value and one for Float with null.
 */
package unnamed;

public final class FloatDeserializer extends NumberValueDeserializer {
    public static final FloatDeserializer PRIMITIVE_FLOAT;
    public static final FloatDeserializer WRAPPER_FLOAT;

    static {
        FloatDeserializer floatDeserializer = new FloatDeserializer(Float.TYPE, Float.valueOf(0.0f));
        PRIMITIVE_FLOAT = floatDeserializer;
        WRAPPER_FLOAT = new FloatDeserializer(Float.class, null);
    }

    @Override
    public final Object deserialize(JsonParser jp, ConversionContext ctxt) {
        return _parseFloat(jp, ctxt);
    }

    public FloatDeserializer(Class cls, Object obj) {
        super(cls, obj);
    }
}
