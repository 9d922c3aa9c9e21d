/*
 * Enum of three signing modes with a test for whether a mode sends, plus a Companion and a lazily
 * created value from DefaultsSupplier.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@RouteTarget
public enum SigningMode {
    Sign,
    Send,
    SignAndSend;

    public final boolean isSending() {
        // Sign is the only mode that does not send.
        return this == Send || this == SignAndSend;
    }

    public static final SerializerCompanion16 Companion;
    /**
     * PUBLICATION mode lets several threads run the initializer at once, but all of them get the
     * first value stored.
     */
    public static final Lazy lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultsSupplier((byte) 8));

    static {
        Companion = new SerializerCompanion16();
    }
}
