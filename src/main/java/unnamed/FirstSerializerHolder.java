/*
 * Hands out the single shared NodeSerializer instance through serializer().
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class FirstSerializerHolder {

    public final KSerializer serializer() {
        return NodeSerializer.instance;
    }
}
