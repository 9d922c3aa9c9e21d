package unnamed;

public final class SerializerHolder35 {
    /**
     * Returns the shared singleton, so every call yields the same serializer.
     */
    public final Serializer serializer() {
        return PayloadFeeGasDataSerializer.INSTANCE;
    }
}
