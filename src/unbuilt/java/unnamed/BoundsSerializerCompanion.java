package unnamed;

public final class BoundsSerializerCompanion {
   /**
    * Always returns the same shared serializer instance.
    */
   public final Serializer serializer() {
      return GetCandlesBatchResponseSerializer.INSTANCE;
   }
}
