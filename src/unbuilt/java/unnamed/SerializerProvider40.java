/*
 * Hands out the same shared serializer instance on every serializer() call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider40 {
    public SerializerProvider40() {
    }

    public final KSerializer serializer() {
        return TronRawDataSerializer.INSTANCE;
    }
}
