package unnamed;

public final class EntrySerializerProvider {
   public final DescriptorProvider serializer() {
      return EntrySerializer.INSTANCE;
   }
}
