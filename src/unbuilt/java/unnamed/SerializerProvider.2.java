package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return CrossSwapSlippageOptionsSerializer.INSTANCE;
    }
}
