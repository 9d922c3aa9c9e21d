package unnamed;

public final class SerializerHolder43 {
    public final Serializer serializer() {
        // Every call returns the same shared serializer instance. Nothing is created per call.
        return EthereumTransactionResponseSerializer.INSTANCE;
    }
}
