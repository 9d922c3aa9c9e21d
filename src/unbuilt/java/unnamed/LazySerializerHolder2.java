package unnamed;

public final class LazySerializerHolder2 {
    public final Serializer serializer() {
        // The cast fails if AssetType2.serializer holds anything other than a Serializer.
        return (Serializer) AssetType2.serializer.getValue();
    }
}
