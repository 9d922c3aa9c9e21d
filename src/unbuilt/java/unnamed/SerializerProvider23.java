/*
 * Returns the serializer read from ConnectionState2.lazySerializer through getValue, cast to
 * KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider23 {
    public final KSerializer serializer() {
        return (KSerializer) ConnectionState2.lazySerializer.getValue();
    }
}
