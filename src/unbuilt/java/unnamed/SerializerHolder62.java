package unnamed;

public final class SerializerHolder62 {
   public final DescriptorProvider serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
