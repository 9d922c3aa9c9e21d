package unnamed;

public final class SerializerHolder6 {

    /**
     * Always returns the same shared instance and never builds a new serializer.
     */
    public final Serializer serializer() {
        return InboundEnvelopeSerializer.INSTANCE;
    }

}
