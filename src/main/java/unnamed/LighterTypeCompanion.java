package unnamed;
import kotlinx.serialization.KSerializer;

/** LighterType's companion: its serializer is the enum's lazily built one. */
public final class LighterTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LighterType.lazyInstance.getValue();
    }
}
