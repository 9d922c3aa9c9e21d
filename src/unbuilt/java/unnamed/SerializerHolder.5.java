package unnamed;

public final class SerializerHolder {
  public final TypeSerializer serializer() {
    // Always returns the shared HolderSerializer instance.
    return HolderSerializer.INSTANCE;
  }
}
