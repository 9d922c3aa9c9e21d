/*
 * Every call returns the same shared SerializerSingleton.INSTANCE object.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider9 {
	public final KSerializer serializer() {
		return SerializerSingleton.INSTANCE;
	}
}
