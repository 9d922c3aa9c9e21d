package unnamed;

public final class SerializerHolder39
{

    /**
     * Always returns the shared CreateExchangeRequestSerializer instance.
     */
    public final Serializer serializer() {
        return CreateExchangeRequestSerializer.INSTANCE;
    }
}
