package unnamed;

public final class PayloadSerializerHolder2 {
    public final Serializer serializer() {
        return TonFeesSerializer.INSTANCE;
    }
}
