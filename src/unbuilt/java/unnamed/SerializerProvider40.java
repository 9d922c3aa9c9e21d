package unnamed;

public final class SerializerProvider40 {
    public SerializerProvider40() {
    }

    public final lb9 serializer() {
        return TronRawDataSerializer.INSTANCE;
    }
}
