/*
 * Returns the shared ModelSerializer.INSTANCE rather than building a serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider10 {

	public final KSerializer serializer() {
		return ModelSerializer.INSTANCE;
	}
}
