/*
 * Returns the KSerializer held by AssetType2.serializer, through its getValue.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder2 {
    public final KSerializer serializer() {
        return (KSerializer) AssetType2.serializer.getValue();
    }
}
