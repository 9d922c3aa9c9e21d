package unnamed;

public final class SerializerHolderB {
    /**
     * Every call returns the one shared MoonPayAssetsResponseSerializer instance, never a new one.
     */
    public final Serializer serializer() {
        return MoonPayAssetsResponseSerializer.INSTANCE;
    }
}
