package unnamed;

public final class NullableSerializers {
    public final Serializer serializer() {
        return ButtonSerializer.INSTANCE;
    }
}
