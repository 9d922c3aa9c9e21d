/*
 * Companion accessor that returns the shared ClassModelSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ClassCompanion {
  public final KSerializer serializer() {
    return ClassModelSerializer.INSTANCE;
  }
}
