package unnamed;

public final class SerializerHolder21
{
public final Serializer serializer() {
        
        // Always returns the shared ItemSerializer instance, never a new one.
        return ItemSerializer.INSTANCE;
    }
}
