package unnamed;

public final class SerializerHolder40 {
   /**
    * Always returns the shared EntrySerializer.INSTANCE; no serializer is created per call.
    */
   public final Serializer serializer() {
      return EntrySerializer.INSTANCE;
   }
}
