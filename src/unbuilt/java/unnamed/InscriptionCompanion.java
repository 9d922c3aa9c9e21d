/*
 * Companion accessor that hands out the shared InscriptionSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class InscriptionCompanion {
    public final KSerializer serializer() {
        return InscriptionSerializer.INSTANCE;
    }
}
