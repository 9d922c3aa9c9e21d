package unnamed;

public final class PayloadSerializerHolder {

    /**
     * Always returns the shared PayloadSerializer.INSTANCE, never a new instance.
     */
    public final Serializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
