package unnamed;

public final class TransitionSerializerCompanion {
   /**
    * Always returns the same shared serializer instance.
    */
   public final Serializer serializer() {
      return ExchangeLayoutItemSerializer.INSTANCE;
   }
}
