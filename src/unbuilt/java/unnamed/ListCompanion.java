package unnamed;

public final class ListCompanion {
   public final DescriptorProvider serializer() {
      return ListItemSerializer.INSTANCE;
   }
}
