package unnamed;

public final class OpenRequestSerializerHolder {
    /**
     * Returns the shared TonTransactionResponseSerializer instance on every call.
     */
    public final lb9 serializer() {
        return TonTransactionResponseSerializer.instance;
    }
}
