package unnamed;

public final class ActionSerializerHolder {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final Serializer serializer() {
        return MoonPaySavedCardSerializer.INSTANCE;
    }
}
