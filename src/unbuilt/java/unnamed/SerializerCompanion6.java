package unnamed;

public final class SerializerCompanion6 {
    public final Serializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
