package unnamed;

public final class BalanceSerializerHolder {
   public final lb9 serializer() {
      return EnvelopeSerializer2.INSTANCE;
   }
}
