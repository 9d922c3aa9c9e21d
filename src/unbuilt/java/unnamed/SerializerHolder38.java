package unnamed;

public final class SerializerHolder38 {
   /**
    * Every call returns the same DefaultSerializers.INSTANCE rather than a new serializer.
    */
   public final Serializer serializer() {
      return DefaultSerializers.INSTANCE;
   }
}
