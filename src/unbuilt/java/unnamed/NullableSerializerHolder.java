/*
 * serializer() returns the shared EntrySerializer.INSTANCE on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class NullableSerializerHolder {
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
