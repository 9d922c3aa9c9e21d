/*
 * Returns the shared WalletSerializers instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder33 {
    public final KSerializer serializer() {
        return WalletSerializers.INSTANCE;
    }
}
