package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
   public final KSerializer serializer() {
public final class SerializerHolder62 {
   public final DescriptorProvider serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
