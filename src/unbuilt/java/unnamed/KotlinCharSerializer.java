package unnamed;

public final class KotlinCharSerializer implements Serializer {
    public static final KotlinCharSerializer INSTANCE = new KotlinCharSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder2 encoder2, Object obj) {
        char charValue = ((Character) obj).charValue();
        encoder2.getClass();
        encoder2.encodeChar(charValue);
    }
}
