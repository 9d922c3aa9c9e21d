/*
 * Singleton navigation key with value semantics: every Glass equals every other, hashes to one
 * constant and prints as "Glass". Its serializer is created lazily by a SerialIdProvider on first
 * request.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import androidx.navigation3.runtime.NavKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@RouteTarget
public final class Glass implements NavKey {

    public static final Glass INSTANCE = new Glass();

    public static final Lazy serializerLazy;

    static {
        // In PUBLICATION mode, concurrent first calls may each compute the serializer, but only
        // the first result is kept and returned.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        SerialIdProvider provider = new SerialIdProvider((byte) 26);
        serializerLazy = LazyKt.lazy(mode, provider);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any Glass instance equals this one, not only INSTANCE.
        if (!(other instanceof Glass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -650367422;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Glass";
    }
}
