package unnamed;

public final class SerializerHolder60 {
   /**
    * Returns the shared StageSerializer instance on every call; nothing new is created.
    */
   public final Serializer serializer() {
      return StageSerializer.INSTANCE;
   }
}
