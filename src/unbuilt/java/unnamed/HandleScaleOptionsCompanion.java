package unnamed;

public final class HandleScaleOptionsCompanion {
   /**
    * Every call returns the same shared HandleScaleOptionsSerializer instance; no serializer is
    * built per call.
    */
   public final Serializer serializer() {
      return HandleScaleOptionsSerializer.INSTANCE;
   }
}
