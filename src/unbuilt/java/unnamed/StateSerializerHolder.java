/*
 * Returns the DeviceBindingsResponseSerializer singleton as this holder's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class StateSerializerHolder {
    public final KSerializer serializer() {
        return DeviceBindingsResponseSerializer.INSTANCE;
    }
}
