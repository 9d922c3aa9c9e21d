package unnamed;

public final class SerializerCompanion13 {
    public final KSerializer serializer() {
        return Model13Serializer.INSTANCE;
    }
}
