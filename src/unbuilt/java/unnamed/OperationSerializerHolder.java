/*
 * Hands out one shared serializer: serializer() returns the same singleton instance on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class OperationSerializerHolder {
    public final KSerializer serializer() {
        return MoonPayPaymentMethodReferenceSerializer.INSTANCE;
    }
}
