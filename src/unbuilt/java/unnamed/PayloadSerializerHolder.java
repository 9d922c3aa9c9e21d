/*
 * Hands out the PayloadSerializerObject singleton as this holder's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder {
    public final KSerializer serializer() {
        return PayloadSerializerObject.INSTANCE;
    }
}
