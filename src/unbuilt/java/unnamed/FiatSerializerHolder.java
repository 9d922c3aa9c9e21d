package unnamed;

public final class FiatSerializerHolder {
   public final lb9 serializer() {
      return RaffleSerializer.INSTANCE;
   }
}
