/*
 * Singleton route target with a fixed name, a constant hash and equality by type. Its serializer
 * is created once, on first request, through a lazy.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@RouteTarget
public final class Ramp implements SerializableType {
    public static final Ramp INSTANCE = new Ramp();
    /**
     * PUBLICATION mode lets racing threads each run the initializer but publishes only the first
     * result.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerialIdProvider((byte) 12));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Ramp";
    }

    @Override
    public final int hashCode() {
        return 219142430;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ramp)) {
            return false;
        }
        return true;
    }
}
