/*
 * Supplies the KSerializer held by OrderType4.cachedSerializer, read through getValue.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder3 {
    public final KSerializer serializer() {
        return (KSerializer) OrderType4.cachedSerializer.getValue();
    }
}
