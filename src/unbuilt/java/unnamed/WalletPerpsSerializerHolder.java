package unnamed;

public final class WalletPerpsSerializerHolder {
    
    /**
     * Reads the serializer cached in PerpsSerializersRegistry and casts it to lb9.
     */
    public final lb9 serializer() {
        return (lb9) PerpsSerializersRegistry.cachedSerializer.getValue();
    }
}
