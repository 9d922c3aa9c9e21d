/*
 * Returns the ExchangeMerchantInfoSerializer singleton as its serializer, the same object on every
 * call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class StatusSerializerProvider {
    public final KSerializer serializer() {
        return ExchangeMerchantInfoSerializer.INSTANCE;
    }
}
