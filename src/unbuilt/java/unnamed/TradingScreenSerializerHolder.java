package unnamed;

public final class TradingScreenSerializerHolder {
    /**
     * Hands out CompanionModelSerializer.INSTANCE, not TradingScreenSerializer.INSTANCE.
     */
    public final lb9 serializer() {
        return CompanionModelSerializer.INSTANCE;
    }
}
