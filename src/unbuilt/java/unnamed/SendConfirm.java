/*
 * Serializable singleton SendAction: any two instances are equal, share one constant hash and
 * print as SendConfirm. Its serializer is created lazily on first request.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class SendConfirm implements SendAction {
    public static final SendConfirm INSTANCE = new SendConfirm();

    /**
     * PUBLICATION mode lets racing threads each build a serializer, but every caller then sees the
     * single value that was published first.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 26));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SendConfirm;
    }

    public final int hashCode() {
        // A constant hash agrees with equals, which holds for any two instances of this class.
        return 1015662148;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public final String toString() {
        return "SendConfirm";
    }
}
