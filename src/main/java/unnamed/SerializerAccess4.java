/*
 * Exposes the shared BackgroundOptionsSerializer singleton through an instance method that returns
 * it as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerAccess4 {
  public final KSerializer serializer() {
    KSerializer instance = BackgroundOptionsSerializer.INSTANCE;
    return instance;
  }
}
