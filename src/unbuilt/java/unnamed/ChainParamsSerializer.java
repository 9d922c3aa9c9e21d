package unnamed;

public final class ChainParamsSerializer {
    public final lb9 serializer() {
        return ChainParamsTypeSerializer.INSTANCE;
    }
}
