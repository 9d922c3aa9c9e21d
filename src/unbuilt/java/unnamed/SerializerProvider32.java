/*
 * Returns the shared CrossSwapFeeModel.INSTANCE as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider32 {
    public final KSerializer serializer() {
        return CrossSwapFeeModel.INSTANCE;
    }
}
