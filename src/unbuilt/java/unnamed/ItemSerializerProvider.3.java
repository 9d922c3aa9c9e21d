package unnamed;

public final class ItemSerializerProvider {
   public final DescriptorProvider serializer() {
      return ItemSerializer.INSTANCE;
   }
}
