package unnamed;

public final class AssetCapabilitySerializerHolder {
    public final KSerializer serializer() {
        return AssetCapabilitySerializer.INSTANCE;
    }
}
