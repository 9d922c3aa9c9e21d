package unnamed;

public final class TransactionSerializers {
    public final Serializer serializer() {
        return TronRewardResponseSerializer.INSTANCE;
    }
}
