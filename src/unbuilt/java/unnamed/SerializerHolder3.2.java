package unnamed;

public final class SerializerHolder3 {
   public final DescriptorProvider serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
