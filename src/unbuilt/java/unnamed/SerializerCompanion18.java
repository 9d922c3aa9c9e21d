package unnamed;

public final class SerializerCompanion18 {
   /**
    * Returns the shared INSTANCE each call; nothing is created here.
    */
   public final DescriptorProvider serializer() {
      return AssetCapabilityAggregatorsSerializer2.INSTANCE;
   }
}
