package unnamed;

public final class SerializerHolder17 {

    public final Serializer serializer() {
        return SendTransactionsRequestSerializer.INSTANCE;
    }
}
