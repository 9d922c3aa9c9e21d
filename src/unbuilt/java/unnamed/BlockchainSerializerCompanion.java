/*
 * Hands out the shared BlockchainSerializer instance as a kotlinx KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class BlockchainSerializerCompanion {

    public final KSerializer serializer() {
        return BlockchainSerializer.INSTANCE;
    }
}
