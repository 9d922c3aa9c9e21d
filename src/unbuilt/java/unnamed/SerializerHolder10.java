package unnamed;

public final class SerializerHolder10 {
    /**
     * Always returns the same shared instance instead of building a serializer.
     */
    public final lb9 serializer() {
        return SerializerHolder10Serializer.INSTANCE;
    }
}
