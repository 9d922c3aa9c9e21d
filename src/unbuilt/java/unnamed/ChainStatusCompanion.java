/*
 * Returns the shared ChainStatusSerializer.INSTANCE each time serializer() is called.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ChainStatusCompanion {
    public final KSerializer serializer() {
        return ChainStatusSerializer.INSTANCE;
    }
}
