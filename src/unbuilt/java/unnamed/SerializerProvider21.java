/*
 * Returns the shared TraceTransactionSerializer singleton on every call, never a new instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider21 {
    public final KSerializer serializer() {
        return TraceTransactionSerializer.INSTANCE;
    }
}
