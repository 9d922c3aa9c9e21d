package unnamed;

public final class SerializableCompanion {
    public final lb9 serializer() {
        return TronNowBlockSerializer.INSTANCE;
    }
}
