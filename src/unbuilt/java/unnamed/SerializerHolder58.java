package unnamed;

public final class SerializerHolder58 {

    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return CrossSwapAssetSerializer.instance;
    }

}
