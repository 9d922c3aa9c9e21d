/*
 * serializer returns whatever CrossSwapSlippageOptionsSerializer.INSTANCE holds, creating nothing
 * itself.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider14 {
    public final KSerializer serializer() {
        return CrossSwapSlippageOptionsSerializer.INSTANCE;
    }
}
