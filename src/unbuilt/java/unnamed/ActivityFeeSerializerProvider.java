package unnamed;

public final class ActivityFeeSerializerProvider {
    public final Serializer serializer() {
        return AssetCapabilityP2PInfoSerializer.INSTANCE;
    }
}
