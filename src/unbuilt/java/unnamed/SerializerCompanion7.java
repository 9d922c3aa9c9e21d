package unnamed;

public final class SerializerCompanion7 {
    /**
     * Always returns the same shared GeneratedSerializer instance.
     */
    public final Serializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
