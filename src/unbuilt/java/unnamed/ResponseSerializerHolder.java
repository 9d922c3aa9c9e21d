package unnamed;

public final class ResponseSerializerHolder {
    /**
     * Returns the same ResponseSerializer.INSTANCE on every call and holds no state.
     */
    public final Serializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
