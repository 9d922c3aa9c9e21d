package unnamed;

public final class SerializerCompanion16 {
    public final lb9 serializer() {
        // Resolved through a lazy holder, so the serializer is built on the first call.
        return (lb9) SigningMode.lazyDescriptor.getValue();
    }
}
