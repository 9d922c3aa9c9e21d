/*
 * Returns the shared PerpsFundingSerializer instance as a KSerializer on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {

    public final KSerializer serializer() {
        return PerpsFundingSerializer.INSTANCE;
    }

}
