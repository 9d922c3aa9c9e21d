/*
 * Returns the one shared serializer instance on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerAccess3 {

	public final KSerializer serializer() {
		return MoonPayFrameMessageSerializer.INSTANCE;
	}
}
