package unnamed;

public final class RecordSerializerProvider {
    /**
     * Always returns the shared ShelvesConfigResponseSerializer2 instance.
     */
    public final lb9 serializer() {
        return ShelvesConfigResponseSerializer2.INSTANCE;
    }
}
