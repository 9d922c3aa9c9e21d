package unnamed;

/**
 * Always returns the same shared serializer instance.
 */
public final class SerializerProvider37 {
    public final Serializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
