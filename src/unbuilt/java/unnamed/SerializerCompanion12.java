/*
 * serializer returns whatever CompanionTypeSerializer.INSTANCE holds, creating nothing itself.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion12 {

    public final KSerializer serializer() {
        return CompanionTypeSerializer.INSTANCE;
    }
}
