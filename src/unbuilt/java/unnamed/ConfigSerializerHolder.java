/*
 * Hands out the DepositQuoteSerializer singleton as this holder's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    public final KSerializer serializer() {
        return DepositQuoteSerializer.INSTANCE;
    }
}
