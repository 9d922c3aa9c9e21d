/*
 * Represents the denied-USB-access error reason as a stateless singleton. Any two instances
 * compare equal, and its serializer is created lazily on first request.
 */
package unnamed;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

@Serializable
public final class UsbAccessDenied implements ErrorReason {
    public static final UsbAccessDenied INSTANCE;
    public static final Lazy lazySerializer;

    /**
     * The first call runs the SerializerInitializer through the lazy holder, and later calls
     * return the stored serializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) UsbAccessDenied.lazySerializer.getValue();
    }

    /**
     * Any UsbAccessDenied equals INSTANCE, matching the constant hashCode, so a second instance,
     * such as one made by deserialization, still compares equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsbAccessDenied)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1226967297;
    }

    @Override
    public final String toString() {
        return "UsbAccessDenied";
    }

    static {
        INSTANCE = new UsbAccessDenied();
        // In PUBLICATION mode, concurrent first calls may each run the initializer, but only one
        // result is kept and returned to all of them.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer((byte) 16));
    }
}
