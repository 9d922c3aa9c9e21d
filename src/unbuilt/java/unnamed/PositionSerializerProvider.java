package unnamed;

public final class PositionSerializerProvider {
    /**
     * Every call returns the same shared OrderBookLevelSerializer instance.
     */
    public final Serializer serializer() {
        return OrderBookLevelSerializer.INSTANCE;
    }
}
