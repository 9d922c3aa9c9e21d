package unnamed;
import kotlinx.serialization.KSerializer;

/** CandlestickBar's companion: hands out its serializer. */
public final class CandlestickBarCompanion {
    public final KSerializer serializer() {
        return CandlestickBarSerializer.INSTANCE;
    }
}
