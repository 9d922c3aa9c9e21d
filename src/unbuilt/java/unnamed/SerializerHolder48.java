package unnamed;

public final class SerializerHolder48 {
    /**
     * Returns the shared Record48Serializer instance on every call.
     */
    public final lb9 serializer() {
        return Record48Serializer.INSTANCE;
    }
}
