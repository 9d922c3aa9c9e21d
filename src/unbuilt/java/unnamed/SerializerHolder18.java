package unnamed;

public final class SerializerHolder18 {
   /**
    * Always returns the same shared serializer instance.
    */
   public final DataSerializer serializer() {
      return SerializerObject.INSTANCE;
   }
}
