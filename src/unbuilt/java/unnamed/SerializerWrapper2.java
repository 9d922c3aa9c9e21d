package unnamed;

/**
 * Holds one serializer, set at construction and never reassigned.
 */
public final class SerializerWrapper2
{

public final Serializer serializer;
public SerializerWrapper2(Serializer serializer)
{
    this.serializer = serializer;
}
}
