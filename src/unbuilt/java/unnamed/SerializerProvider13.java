/*
 * Returns the shared SyncStatusSerializer.INSTANCE as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider13 {

	public final KSerializer serializer() {
		return SyncStatusSerializer.INSTANCE;
	}
}
