package unnamed;

public final class SerializerAccessor3 {
    public final Serializer serializer() {
        return BigIntSerializer.INSTANCE;
    }
}
