package unnamed;

public final class SerializerHolder46 {
   /**
    * Every call returns the same shared ExtendedCryptoListSerializer2 instance.
    */
   public final Serializer serializer() {
      return ExtendedCryptoListSerializer2.INSTANCE;
   }
}
