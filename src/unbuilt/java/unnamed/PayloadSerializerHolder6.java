package unnamed;

public final class PayloadSerializerHolder6 {

    /**
     * Always returns the shared PayloadSerializer.INSTANCE, never a new instance.
     */
    public final Serializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
