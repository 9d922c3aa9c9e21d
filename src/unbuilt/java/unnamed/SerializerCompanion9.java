package unnamed;

public final class SerializerCompanion9 {

    public final lb9 serializer() {
        return TronNowBlockHeaderSerializer.INSTANCE;
    }
}
