package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
public final class SerializerProvider15 {
    public final Serializer serializer() {
        return ProvidedTypeSerializer.INSTANCE;
    }
}
