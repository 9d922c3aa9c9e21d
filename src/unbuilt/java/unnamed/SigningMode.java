package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@RouteTarget
public enum SigningMode {
    Sign,
    Send,
    SignAndSend;

    public final boolean isSending() {
        return this == Send || this == SignAndSend;
    }

    public static final SerializerCompanion16 Companion;
    public static final LazyHolder lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider7((byte) 8));

    static {
        Companion = new SerializerCompanion16();
    }
}
