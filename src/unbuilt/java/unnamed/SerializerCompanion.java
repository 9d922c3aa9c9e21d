package unnamed;

public final class SerializerCompanion {
   public final lb9 serializer() {
      return DepositRouteSerializer.INSTANCE;
   }
}
