/*
 * Supplies the shared PerpsDepositRegistrationSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class CodeSerializerHolder {

    public final KSerializer serializer() {
        return PerpsDepositRegistrationSerializer.INSTANCE;
    }
}
