package unnamed;

public final class SerializerCompanion {

    public final Serializer serializer() {
        return CompanionTypeSerializer.INSTANCE;
    }
}
