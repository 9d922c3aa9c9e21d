package unnamed;

public final class ModelSerializerHolder {
    public final lb9 serializer() {
        return ChangePubKeySerializer.INSTANCE;
    }
}
