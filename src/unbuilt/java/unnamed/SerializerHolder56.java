/*
 * Returns the serializer stored in PayloadType2.cachedSerializer, read through getValue on every
 * call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder56 {
    public final KSerializer serializer() {
        return (KSerializer) PayloadType2.cachedSerializer.getValue();
    }
}
