package unnamed;

public final class TonTransactionCompanion {
    /**
     * Returns the same shared serializer on every call; nothing is built per call.
     */
    public final Serializer serializer() {
        return TonTransactionSerializer.INSTANCE;
    }
}
