package unnamed;

public final class SerializerProvider39
{
    public final lb9 serializer() {
        return (lb9) CurrencyType2.serializerDelegate.getValue();
    }
}
