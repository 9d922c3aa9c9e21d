package unnamed;

public final class SerializerCompanionA {
    public SerializerCompanionA() {
    }

    public final Serializer serializer() {
        // This always returns the shared CompanionASerializer instance and never creates a new
        // one.
        return CompanionASerializer.INSTANCE;
    }
}
