/*
 * Returns the shared RecordSerializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

final class RecordSerializerProvider {
    public final KSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
