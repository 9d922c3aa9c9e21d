/*
 * Supplies a serializer by returning the static ObjectSerializer.instance field, so no serializer
 * is constructed per call.
 */
package unnamed;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider36 {
    public final KSerializer serializer() {
        return ObjectSerializer.instance;
    }
}
