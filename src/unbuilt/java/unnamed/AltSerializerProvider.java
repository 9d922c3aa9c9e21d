package unnamed;

public final class AltSerializerProvider {
    /**
     * Always returns SecondarySerializer.INSTANCE instead of building a new serializer.
     */
    public final Serializer serializer() {
        return SecondarySerializer.INSTANCE;
    }
}
