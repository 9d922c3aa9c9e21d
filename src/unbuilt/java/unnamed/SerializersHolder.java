/*
 * Exposes the shared HolderSerializer instance through its serializer accessor.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializersHolder {
  public final KSerializer serializer() {
    return HolderSerializer.INSTANCE;
  }
}
