package unnamed;

public final class TokenAmountSerializer {
   public final lb9 serializer() {
      return TokenAmountTypeSerializer.INSTANCE;
   }
}
