package unnamed;

public final class SerializerProvider33 {

    /**
     * Always returns the shared ItemSerializer instance, never a new serializer per call.
     */
    public final DescriptorProvider serializer() {
        return ItemSerializer.INSTANCE;
    }

}
