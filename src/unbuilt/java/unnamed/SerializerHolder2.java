/*
 * A static instance exposes serializer, which returns whatever HeldValueSerializer.instance holds
 * and creates nothing.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public static final SerializerHolder2 instance = new SerializerHolder2();

    public final KSerializer serializer() {
        return HeldValueSerializer.instance;
    }
}
