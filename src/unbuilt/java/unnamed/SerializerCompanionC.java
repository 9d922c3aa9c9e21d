package unnamed;

public final class SerializerCompanionC {
    public SerializerCompanionC() {
    }

    public final Serializer serializer() {
        // This always returns the shared CompanionCSerializer instance and never creates a new
        // one.
        return CompanionCSerializer.INSTANCE;
    }
}
