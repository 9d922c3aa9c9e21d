/*
 * Hands out one shared serializer instance rather than building one per call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ActionSerializerHolder {
    public final KSerializer serializer() {
        return MoonPaySavedCardSerializer.INSTANCE;
    }
}
