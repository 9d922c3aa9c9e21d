package unnamed;

public final class NetworkConfigSerializer {
    public final lb9 serializer() {
        return NetworkConfigTypeSerializer.INSTANCE;
    }
}
