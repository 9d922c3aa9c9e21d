/*
 * Gives access to the shared PerpsRealtimeEnvelopeSerializer singleton instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PerpsEnvelopeCompanion {
    public final KSerializer serializer() {
        return PerpsRealtimeEnvelopeSerializer.INSTANCE;
    }
}
