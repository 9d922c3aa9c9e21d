package unnamed;

public final class DataSerializerProvider2 {
    /**
     * Always returns PrimarySerializer.INSTANCE instead of building a new serializer.
     */
    public final Serializer serializer() {
        return PrimarySerializer.INSTANCE;
    }
}
