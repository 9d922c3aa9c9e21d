/*
 * serializer() returns the shared CompanionModelSerializer instance on every call and keeps no
 * state of its own.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class TradingScreenSerializerHolder {
    /**
     * Hands out CompanionModelSerializer.INSTANCE, not TradingScreenSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return CompanionModelSerializer.INSTANCE;
    }
}
