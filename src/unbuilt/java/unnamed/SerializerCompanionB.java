package unnamed;

public final class SerializerCompanionB {
    public SerializerCompanionB() {
    }

    public final Serializer serializer() {
        // This always returns the shared CompanionBSerializer instance and never creates a new
        // one.
        return CompanionBSerializer.INSTANCE;
    }
}
