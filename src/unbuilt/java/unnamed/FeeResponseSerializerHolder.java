package unnamed;

public final class FeeResponseSerializerHolder {
    /**
     * Returns the same FeeResponseSerializer instance on every call.
     */
    public final Serializer serializer() {
        return FeeResponseSerializer.INSTANCE;
    }
}
