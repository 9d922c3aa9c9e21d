package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

public final class AnyMessage extends GeneratedMessageLite {
    private static final AnyMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String typeUrl_ = "";
    private ByteString value_;

    static {
        AnyMessage defaultInstance = new AnyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AnyMessage.class, defaultInstance);
    }

    public AnyMessage() {
        this.value_ = ByteString.EMPTY;
    }

    public static AnyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            Parser messageParser = PARSER;
                            if (messageParser == null) {
                                Parser parser;
                                synchronized (AnyMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n", new Object[]{"typeUrl_", "value_"});
        }
        return (byte) 1;
    }

    public final ByteString getValue() {
        return this.value_;
    }
}
