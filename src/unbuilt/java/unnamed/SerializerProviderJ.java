package unnamed;

final class RecordSerializerProvider {
    public final Serializer serializer() {
        // Always returns the same shared serializer instance.
        return RecordSerializer.INSTANCE;
    }
}
