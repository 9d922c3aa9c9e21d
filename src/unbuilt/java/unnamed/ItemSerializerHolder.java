package unnamed;

public final class ItemSerializerHolder {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final Serializer serializer() {
        return RampFeesSerializer.INSTANCE;
    }
}
