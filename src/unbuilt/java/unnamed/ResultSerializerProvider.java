package unnamed;

public final class ResultSerializerProvider {
    /**
     * Returns the shared ResultSerializer.INSTANCE on every call.
     */
    public final Serializer serializer() {
        return ResultSerializer.INSTANCE;
    }
}
