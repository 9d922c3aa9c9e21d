/*
 * Companion accessor that returns the shared OnrampChainsSerializer as the KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class OnrampChainsCompanion {
    public final KSerializer serializer() {
        return OnrampChainsSerializer.INSTANCE;
    }
}
