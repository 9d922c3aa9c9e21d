package unnamed;

public final class SerializerProvider35 {
    public final KSerializer serializer() {
      return OfframpQuotesSerializer.INSTANCE;
    }
}
