package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion5 {
  public final KSerializer serializer() {
    return SerializerImpl5.INSTANCE;
  }
}
