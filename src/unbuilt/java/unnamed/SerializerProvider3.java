package unnamed;

public final class SerializerProvider3 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final lb9 serializer() {
        return SerializerHolder.INSTANCE;
    }
}
