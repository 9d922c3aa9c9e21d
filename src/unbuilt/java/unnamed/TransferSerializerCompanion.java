package unnamed;
import kotlinx.serialization.KSerializer;

/**
 * Returns the shared GridOptionsSerializer instance as a KSerializer.
 */
public final class TransferSerializerCompanion {
    public final KSerializer serializer() {
        return GridOptionsSerializer.INSTANCE;
    }
}
