/*
 * Supplies a single shared serializer instance, the same object on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class AmountSerializerProvider {
    public final KSerializer serializer() {
        return GetCurrencies200ResponseSerializer.INSTANCE;
    }
}
