package unnamed;

public final class ConfigSerializerHolder3 {
    public final Serializer serializer() {
        // Always returns the same shared serializer instance; nothing is created per call.
        return TronTransactionSerializer.INSTANCE;
    }
}
