/*
 * Singleton navigation key whose instances are all equal by type and share one constant hash code.
 * Its serializer is built lazily on first use; PUBLICATION mode lets several threads compute it
 * concurrently, with the first stored value kept.
 */
package unnamed;
import kotlin.LazyKt;
import androidx.navigation3.runtime.NavKey;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@RouteTarget
public final class FeatureFlags2 implements NavKey {
    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerialIdProvider((byte) 25));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof FeatureFlags2) ? false : true;
    }

    public final int hashCode() {
        return 1382202283;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public final String toString() {
        return "FeatureFlags";
    }
}
