/*
 * Serializer accessor that returns the shared GeneratedTypeSerializer instance on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class Companion3 {
	public final KSerializer serializer() {
		return GeneratedTypeSerializer.INSTANCE;
	}
}
