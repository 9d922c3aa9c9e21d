package unnamed;

public final class SerializersHolder {
  /**
   * Every call returns the same shared HolderSerializer.INSTANCE.
   */
  public final lb9 serializer() {
    return HolderSerializer.INSTANCE;
  }
}
