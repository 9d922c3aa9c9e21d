package unnamed;

public final class LazySerializerHolder3 {
    public final lb9 serializer() {
        // Returns the serializer cached lazily on OrderType4.
        return (lb9) OrderType4.cachedSerializer.getValue();
    }
}
