package unnamed;

public final class SerializerCompanion14 {
    /**
     * Returns the same ZoomValueSerializer.a on every call, so no new serializer is built.
     */
    public final Serializer serializer() {
        return ZoomValueSerializer.a;
    }
}
