package unnamed;

@RouteTarget
public enum SigningMode {
    Sign,
    Send,
    SignAndSend;

    public final boolean isSending() {
        return this == Send || this == SignAndSend;
    }

    public static final SerializerCompanion16 Companion;
    public static final LazyHolder lazyDescriptor = LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider7((byte) 8));

    static {
        Companion = new SerializerCompanion16();
    }
}
