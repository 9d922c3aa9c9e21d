package unnamed;

public final class SerializerHolder20 {
  /**
   * Every call returns the same shared serializer instance.
   */
  public final lb9 serializer() {
    return OnrampAssetDetailSerializer.INSTANCE;
  }
}
