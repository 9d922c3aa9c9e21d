package unnamed;

public final class SerializerAccessor {
    public final Serializer serializer() {
        return (Serializer) SerializableEntity.cachedSerializer.getValue();
    }
}
