package unnamed;

public final class SerializerHolder11 {

    /**
     * Returns the same shared ElementSerializer on every call; no new instance is created.
     */
    public final Serializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
