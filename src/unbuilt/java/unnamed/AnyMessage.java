package unnamed;

public final class AnyMessage extends GeneratedMessage3 {
    private static final AnyMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String typeUrl_ = "";
    private ByteBuffer2 value_;

    static {
        AnyMessage p = new AnyMessage();
        DEFAULT_INSTANCE = p;
        GeneratedMessage3.registerDefaultInstance(AnyMessage.class, p);
    }

    public AnyMessage() {
        ByteBuffer2 byteBuffer;
        byteBuffer = ByteBuffer2.EMPTY;
        this.value_ = byteBuffer;
    }

    public static AnyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = ComposeErrors.ordinalOf(i);
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            MessageParser messageParser = PARSER;
                            if (messageParser == null) {
                                MessageParser parser;
                                synchronized (AnyMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new CryptoBootstrap(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return messageParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProxyBuilder(DEFAULT_INSTANCE);
                }
                return new AnyMessage();
            }
            return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"typeUrl_", "value_"});
        }
        return (byte) 1;
    }

    public final ByteBuffer2 getValue() {
        return this.value_;
    }
}
