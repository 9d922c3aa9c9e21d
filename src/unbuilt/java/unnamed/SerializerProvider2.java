package unnamed;

public final class SerializerProvider2 {
    /**
     * Always returns the same shared instance instead of building a serializer.
     */
    public final lb9 serializer() {
        return SerializerProvider2Serializer.INSTANCE;
    }
}
