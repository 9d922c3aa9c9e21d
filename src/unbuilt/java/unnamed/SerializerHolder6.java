/*
 * Supplies InboundEnvelopeSerializer.INSTANCE as its KSerializer, so every call returns that same
 * shared object.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {

    public final KSerializer serializer() {
        return InboundEnvelopeSerializer.INSTANCE;
    }

}
