package unnamed;
import kotlinx.serialization.KSerializer;

/** TrackingModeOptions' companion: hands out its serializer. */
public final class Companion {
    public final KSerializer serializer() {
        return ExitModeSerializer.INSTANCE;
    }
}
