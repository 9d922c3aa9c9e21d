package unnamed;

public final class SerializerHolder4 {
   /**
    * Returns the same shared serializer instance on every call.
    */
   public final Serializer serializer() {
      return MoonPayTransactionDetailsSerializer.instance;
   }
}
