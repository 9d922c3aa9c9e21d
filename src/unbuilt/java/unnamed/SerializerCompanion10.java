package unnamed;

public final class SerializerCompanion10 {
    public final Serializer serializer() {
        return GeneratedSerializer10.INSTANCE;
    }
}
