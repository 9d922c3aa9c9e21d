/*
 * Returns the shared HeldSerializer5 instance from serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {

    public SerializerHolder5() {
    }

    public final KSerializer serializer() {
        return HeldSerializer5.INSTANCE;
    }
}
