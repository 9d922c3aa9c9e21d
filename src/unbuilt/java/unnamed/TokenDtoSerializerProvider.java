package unnamed;

public final class TokenDtoSerializerProvider {
   /**
    * Always returns the shared TokenDtoSerializer instance; nothing new is created.
    */
   public final Serializer serializer() {
      return TokenDtoSerializer.INSTANCE;
   }
}
