package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return CrossSwapAssetSerializer.instance;
    }

}
