package unnamed;
import kotlinx.serialization.KSerializer;

/** PriceScaleMargins' companion: hands out its serializer. */
public final class PriceScaleMarginsCompanion {
    public final KSerializer serializer() {
        return PriceScaleMarginsSerializer.INSTANCE;
    }
}
