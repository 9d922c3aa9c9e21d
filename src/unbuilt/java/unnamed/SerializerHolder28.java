package unnamed;

public final class SerializerHolder28
{
    /**
     * Always returns the shared OwnerResponseSerializer instance.
     */
    public final Serializer serializer() {
        return OwnerResponseSerializer.instance;
    }
}
