package unnamed;

public final class FloatSerializer implements ValueSerializer
{
    /**
     * The descriptor is named kotlin.Float with the FLOAT kind, so formats encode this
     * serializer's values as a primitive float.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", SerialKinds.FLOAT);

    @Override
    public final Descriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder2 encoder, Object value)
    {
        // Accepts any Number. Values are narrowed to float, so a double such as 0.1 loses
        // precision.
        float f = ((Number)value).floatValue();
        encoder.writeFloat(f);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder)
    {
        return Float.valueOf(decoder.readFloat());
    }

    public static final FloatSerializer instance = new FloatSerializer();
}
