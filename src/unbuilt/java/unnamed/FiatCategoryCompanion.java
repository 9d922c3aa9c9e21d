package unnamed;

public final class FiatCategoryCompanion {
   /**
    * Every call returns the same shared FiatCategorySerializer instance; no serializer is built
    * per call.
    */
   public final Serializer serializer() {
      return FiatCategorySerializer.INSTANCE;
   }
}
