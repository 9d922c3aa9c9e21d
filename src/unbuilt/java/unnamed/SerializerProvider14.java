package unnamed;

public final class SerializerProvider14 {
    public final Serializer serializer() {
        return CrossSwapSlippageOptionsSerializer.INSTANCE;
    }
}
