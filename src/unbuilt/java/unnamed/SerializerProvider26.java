package unnamed;

public final class SerializerProvider26 {
    /**
     * Returns the generated serializer.
     */
    public final Serializer serializer() {
        // Every call yields the same shared serializer instance.
        return EthereumBlockSerializer.INSTANCE;
    }
}
