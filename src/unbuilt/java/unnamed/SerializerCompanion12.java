package unnamed;

public final class SerializerCompanion12 {

    public final Serializer serializer() {
        return CompanionTypeSerializer.INSTANCE;
    }
}
