package unnamed;

public final class UByteSerializer implements Serializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    /**
     * Inline wrapper named kotlin.UByte over the byte serializer, so 255 travels as signed byte -1
     * and comes back as the same bits.
     */
    public static final InlineValueType descriptor;

    static {
        ByteCompanion.INSTANCE.getClass();
        InlineValueType inlineValueType = ComposeHelpers.createWrapper("kotlin.UByte", BytePrimitiveSerializer.INSTANCE);
        descriptor = inlineValueType;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        byte b = decoder.decodeInline(descriptor).decodeByte();
        return new UnsignedByte(b);
    }

    @Override
    public final void serialize(Encoder2 encoder2, Object obj) {
        byte value = ((UnsignedByte) obj).value;
        // Null check, so a null encoder2 fails here.
        encoder2.getClass();
        encoder2.encodeInline(descriptor).encodeByte(value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
