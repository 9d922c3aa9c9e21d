/*
 * Returns the shared PayloadFeeGasDataSerializer instance each time serializer is called.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder35 {
    public final KSerializer serializer() {
        return PayloadFeeGasDataSerializer.INSTANCE;
    }
}
