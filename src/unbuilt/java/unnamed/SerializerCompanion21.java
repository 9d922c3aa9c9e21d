package unnamed;

public final class SerializerCompanion21 {
    /**
     * Always returns the same shared CompanionSerializer21 instance.
     */
    public final Serializer serializer() {
        return CompanionSerializer21.INSTANCE;
    }
}
