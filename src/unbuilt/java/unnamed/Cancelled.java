/*
 * Cancelled is a stateless singleton route target: equality depends only on type, toString gives
 * its name, and serializer() returns a KSerializer that is built on first request.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@RouteTarget
public final class Cancelled implements SerializationConfig {
    public static final Cancelled INSTANCE = new Cancelled();
    /**
     * PUBLICATION mode lets concurrent first calls each run the provider, but every caller then
     * sees the value stored first.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 28));

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(final Object o) {
        // All Cancelled objects compare equal, and the fixed hashCode keeps the hash consistent
        // with that.
        return this == o || o instanceof Cancelled;
    }

    @Override
    public final int hashCode() {
        return 637434191;
    }

    @Override
    public final String toString() {
        return "Cancelled";
    }
}
