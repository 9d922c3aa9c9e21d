package unnamed;

public final class SerializerProvider21 {
    public final DescriptorProvider serializer() {
        return TraceTransactionSerializer.INSTANCE;
    }
}
