/*
 * Serializable singleton ErrorReason: any two instances compare equal, share one constant hash and
 * print as UsbNotConnected. Its serializer is built lazily on first use.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class UsbNotConnected implements ErrorReason {
    public static final UsbNotConnected INSTANCE = new UsbNotConnected();

    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, yet every caller
     * receives the one value published first.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ErrorSerializerSupplier((byte) 17));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UsbNotConnected;
    }

    public final int hashCode() {
        // One constant hash agrees with equals, which treats any two instances as equal.
        return 1023957590;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public final String toString() {
        return "UsbNotConnected";
    }
}
