/*
 * Returns the shared ItemSerializer.INSTANCE from serializer(); holds no state.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder21
{
public final KSerializer serializer() {
        
        return ItemSerializer.INSTANCE;
    }
}
