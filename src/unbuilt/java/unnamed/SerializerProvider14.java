package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
public final class SerializerProvider14 {
    public final Serializer serializer() {
        return CrossSwapSlippageOptionsSerializer.INSTANCE;
    }
}
