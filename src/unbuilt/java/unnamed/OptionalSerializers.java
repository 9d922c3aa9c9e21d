package unnamed;

public final class OptionalSerializers {
    public final Serializer serializer() {
        return OptionalSerializer.INSTANCE;
    }
}
