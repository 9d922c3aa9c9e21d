package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** Tron AccountId (name 1, address 2; the protocol's numbers): the account of an AccountPermission (Tron authority). */
public final class TronAccountId extends GeneratedMessageLite {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int ADDRESS_FIELD_NUMBER = 2;
    private static final TronAccountId DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private ByteString name_ = ByteString.EMPTY;
    private ByteString address_ = ByteString.EMPTY;

    static {
        TronAccountId defaultInstance = new TronAccountId();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TronAccountId.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n", new Object[]{"name_", "address_"});
            case 3:
                return new TronAccountId();
            case 4:
                return new ProxyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TronAccountId.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ProtoErrors.unsupported();
                return null;
        }
    }
}
