package unnamed;

public final class StatusSerializerHolder {
    /**
     * Always returns the shared StatusSerializer instance.
     */
    public final Serializer serializer() {
        return StatusSerializer.INSTANCE;
    }
}
