/*
 * Returns the ExchangeMerchantInfoButtonSerializer singleton as this holder's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PayloadSerializerHolder3 {
    public final KSerializer serializer() {
        return ExchangeMerchantInfoButtonSerializer.INSTANCE;
    }
}
