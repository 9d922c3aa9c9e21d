package unnamed;

public final class SerializerHolder26 {
   /**
    * Every call returns the same shared SerializerImpl instance.
    */
   public final lb9 serializer() {
      return SerializerImpl.INSTANCE;
   }
}
