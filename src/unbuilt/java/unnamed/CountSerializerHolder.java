package unnamed;

public final class CountSerializerHolder {
    /**
     * Always returns the shared CountSerializer instance.
     */
    public final Serializer serializer() {
        return CountSerializer.INSTANCE;
    }
}
