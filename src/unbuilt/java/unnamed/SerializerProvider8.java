/*
 * Hands out the shared PayloadFeeEip1559Serializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider8 {
    public final KSerializer serializer() {
        return PayloadFeeEip1559Serializer.INSTANCE;
    }
}
