package unnamed;

public final class SerializerCompanion17 {

    /**
     * Always returns the shared Serializer17.INSTANCE, never a new object.
     */
    public final DescriptorProvider serializer() {
        return Serializer17.INSTANCE;
    }
}
