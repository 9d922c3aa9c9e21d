package unnamed;

public final class ProxyConfigSerializer {
   public final lb9 serializer() {
      return ProxyConfigTypeSerializer.INSTANCE;
   }
}
