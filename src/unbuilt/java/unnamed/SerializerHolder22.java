package unnamed;

public final class SerializerHolder22 {

    /**
     * Always returns the same shared instance.
     */
    public final Serializer serializer() {
        SerializerObject instance = SerializerObject.INSTANCE;
        return instance;
    }
}
