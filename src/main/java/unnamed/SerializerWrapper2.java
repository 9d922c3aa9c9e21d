/*
 * Holds one KSerializer, set once at construction and exposed as a final field.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerWrapper2
{

public final KSerializer serializer;
public SerializerWrapper2(KSerializer serializer)
{
    this.serializer = serializer;
}
}
