/*
 * Companion-style accessor whose serializer method always returns the shared
 * TronNowBlockHeaderSerializer.INSTANCE.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion9 {

    public final KSerializer serializer() {
        return TronNowBlockHeaderSerializer.INSTANCE;
    }
}
