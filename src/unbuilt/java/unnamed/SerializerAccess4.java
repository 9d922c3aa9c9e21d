package unnamed;

public final class SerializerAccess4 {
  /**
   * Always returns the shared BackgroundOptionsSerializer instance.
   */
  public final Serializer serializer() {
    Serializer instance = BackgroundOptionsSerializer.INSTANCE;
    return instance;
  }
}
