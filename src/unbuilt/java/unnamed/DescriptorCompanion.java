package unnamed;

public final class DescriptorCompanion {
   public final DescriptorProvider serializer() {
      return DescriptorSerializer.INSTANCE;
   }
}
