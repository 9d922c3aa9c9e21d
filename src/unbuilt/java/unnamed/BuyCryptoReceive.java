/*
 * Singleton route target whose serializer is built on first request and then reused.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@RouteTarget
public final class BuyCryptoReceive implements Selectable {
    public static final Lazy lazySerializer;
    public static final BuyCryptoReceive INSTANCE;
    
    static {
        INSTANCE = new BuyCryptoReceive();
        final SerializerFactory serializerFactory = new SerializerFactory((byte) 26);
        // In PUBLICATION mode, racing threads may each run the factory, but all of them get the
        // first value stored.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Any BuyCryptoReceive counts as equal, which matches the constant hash below.
        if (!(o instanceof BuyCryptoReceive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 847728298;
    }

    public final KSerializer serializer() {
        return (KSerializer)BuyCryptoReceive.lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "BuyCryptoReceive";
    }
}
